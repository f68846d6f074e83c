/*
 * Lists CategoryStat rows through BaseListAdapter with one layout for every data row. It hands
 * each bound holder the shared totalValue so the holder can show its share of the total.
 */
package app.stats.ui;

import android.view.View;
import android.view.ViewGroup;

import adapter.BaseListAdapter;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;

import app.bill.ViewHelper;

import holder.BaseViewHolder;

import java.util.List;

/**
 * Category-level statistical data list adapter.
 */
public final class CategoryStatAdapter extends BaseListAdapter {

    /**
     * Read only while binding, so after setTotalValue the rows already on screen keep their old
     * percentages until they are bound again.
     */
    public double totalValue = 0;

    public CategoryStatAdapter(List<? extends CategoryStat> dataList, double totalValue, Integer type) {
        super((List) dataList, type);
        this.totalValue = totalValue;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public int getDataItemViewType(int position) {
        // The layout resource doubles as the view type, which onCreateDataViewHolder passes to
        // ViewHelper.inflateForHolder.
        return R.layout.item_category_stat;
    }

    @Override
    public BaseViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelper.inflateForHolder(parent, viewType);
        return new CategoryStatViewHolder(view);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindOtherViewHolder(BaseViewHolder holder, int position) {
        // Other holder types are skipped. The stat is looked up in getDataList() by the index from
        // getPosOfList.
        if (holder instanceof CategoryStatViewHolder) {
            int index = getPosOfList(position);
            CategoryStat stat = (CategoryStat) getDataList().get(index);
            ((CategoryStatViewHolder) holder).bind(stat, totalValue);
        }
    }
}
