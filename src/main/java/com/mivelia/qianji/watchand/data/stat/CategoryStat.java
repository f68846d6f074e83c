package com.mivelia.qianji.watchand.data.stat;

import com.mivelia.qianji.watchand.data.model.Category;

import java.util.List;

import app.bill.MoneyMath;

/**
 * The money of one category: bills of a parent category add to selfValue, bills of its children to
 * statSet, and subList holds the children's own stats. Sorted largest first.
 */
public class CategoryStat implements Comparable<CategoryStat> {
    public Category category;
    public StatSet statSet = new StatSet();
    public List<CategoryStat> subList;
    public double selfValue;

    public void addSelfValue(double value) {
        selfValue = MoneyMath.plus(selfValue, value);
    }

    public boolean hasSubList() {
        return subList != null && !subList.isEmpty();
    }

    /**
     * Adds up selfValue, the statSet's pure spend and pure income, and each sub-stat's value
     * recursively. Spend and income add rather than net. Example: 10 + 5 + a child worth 3 gives
     * 18.
     */
    public double getValue() {
        double value = MoneyMath.plus(selfValue, statSet.pureSpend(), statSet.pureIncome());
        if (subList != null) {
            for (CategoryStat sub : subList) {
                value = MoneyMath.plus(value, sub.getValue());
            }
        }
        return value;
    }

    @Override
    public int compareTo(CategoryStat o) {
        // The arguments are swapped so a sort puts the largest first. Each comparison recurses
        // through the subLists.
        return Double.compare(o.getValue(), getValue());
    }
}
