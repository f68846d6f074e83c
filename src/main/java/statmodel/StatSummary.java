/*
 * Holds a whole statistics result: month and day counts and averages, an aggregate StatSet, and
 * lists of month, day, member and category breakdowns, mostly filled from JSON through Gson field
 * names. Total getters read from statSet, and some combine two of its values with MoneyMath.plus.
 * Code that depends on ordering should call prepare first, which sorts the category lists and
 * their sub-lists, then months and days newest first. getTotalItemCount works out how many list
 * rows the non-empty sections need.
 */
package statmodel;

import app.bill.MoneyMath;

import app.util.CollectionUtils;
import app.util.Logger;

import com.google.gson.annotations.SerializedName;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;
import com.mivelia.qianji.watchand.data.stat.StatSet;

import java.util.Collections;
import java.util.List;

/**
 * 账单统计的摘要信息
 */

public class StatSummary {

    @SerializedName("monthcount")
    public int monthCount;

    /**
     * These have no annotation, so Gson maps them by field name; setters also assign them.
     */
    public double monthAverageSpend;
    public double monthAverageIncome;


    @SerializedName("daycount")
    public int dayCount;

    public double dayAverageSpend;
    public double dayAverageIncome;

    /**
     * The constructor creates it empty, so the total getters have a StatSet to read even before
     * any data is loaded.
     */
    public StatSet statSet;

    //每个月的统计结果
    @SerializedName("monthbills")
    public List<MonthStat> monthStatistics;

    //每天的账单统计
    @SerializedName("daybills")
    public List<DayStat> dayStatistics;

    //总的每天的账单列表
    @SerializedName("billlist")
    private List<Bill> billList;

    //成员统计
    @SerializedName("memberdata")
    public List<MemberStat> memberStats;

    //各个分类的支出统计
    @SerializedName("catebills")
    public List<CategoryStat> spendCategoryStatistics;

    //各个分类的收入统计
    @SerializedName("incatebills")
    public List<CategoryStat> incomeCategoryStatistics;

    public StatSummary(){
        statSet = new StatSet();
    }


    public List<Bill> getBillList() {
        return billList;

    }

    public double getDayaveragespend() {
        return dayAverageSpend;
    }

    public double getDayaverageincome() {
        return dayAverageIncome;
    }

    public int getDayCount() {
        return dayCount;
    }

    public double getJieYu() {
        return statSet.getJieYu();
    }

    public double getAllIncome(){
        return statSet.totalIncome();
    }

    public double getAllSpend(){
        return statSet.totalSpend();
    }

    public int getMonthCount() {
        return monthCount;
    }

    public double getMonthaveragespend() {
        return monthAverageSpend;
    }

    public double getTotalCreditHuanKuan() {
        return statSet.getCreditHuanKuan();
    }

    //标记的条目
    public double getTotalFlag() {
        return statSet.getTotalFlag();
    }

    /**
     * 标记为计入预算的金额和
     */
    public double getTotalFlagBudget(){
        // Example: 30 flagged for both plus 20 flagged for budget only gives 50.
        return MoneyMath.plus(statSet.getTotalFlagBoth(), statSet.getTotalFlagBudgetOnly());
    }

    /**
     * Returns a summed amount, not a tally: the both-flagged total plus the count-only total,
     * added with MoneyMath.plus.
     */
    public double getTotalFlagCount(){

        return MoneyMath.plus(statSet.getTotalFlagBoth(), statSet.getTotalFlagCountOnly());

    }

    //收入总额
    public double getTotalIncome() {
        // Uses pureIncome, whereas getAllIncome uses totalIncome.
        return statSet.pureIncome();
    }


    //列表条目总数
    public int getTotalItemCount(int isSpend){

        int cateSize = 0;
        if(isSpend == 0 || isSpend == -1){
            if(spendCategoryStatistics==null || spendCategoryStatistics.isEmpty()){
                cateSize = 0;
            }else{
                cateSize = spendCategoryStatistics.size();
                cateSize+= 1;
            }
        }else{
            if(incomeCategoryStatistics==null || incomeCategoryStatistics.isEmpty()){
                cateSize = 0;
            }else{
                cateSize = incomeCategoryStatistics.size();
                cateSize+= 1;
            }
        }

        //以月统计
        if(monthStatistics!=null && !monthStatistics.isEmpty()){
            cateSize+=1;
            cateSize+=monthStatistics.size();
        }
        // Uses showDailyBillList, so the day section is counted exactly when it is shown.
        if(showDailyBillList()){
            cateSize+=1;
            cateSize+=dayStatistics.size();
        }

         // The extra row is added only when some section contributed, so an empty summary returns
         // 0.
         if(cateSize>0){
            cateSize+=1;
         }

        return cateSize;
    }

    //退款
    public double getTotalRefund() {
        return statSet.getRefund();
    }

    //退款收入
    public double getTotalRefundIncome(){
        return statSet.getRefundIncome();
    }

    //支出总额
    public double getTotalSpend() {
        return  statSet.pureSpend();
    }


    //报销
    public double getTotalbaoxiao() {
        return statSet.getBaoXiao();
    }

    public double getTotalbaoxiaoIncome() {
        return statSet.getBaoxiaoIncome();
    }

    //优惠
    public double getTotalcoupon() {
        return statSet.getCoupon();
    }

    //转账手续费
    public double getTotaltransfee() {
        return statSet.getTransferFee();
    }

    //转账
    public double getTotaltransfer() {
        return statSet.getTransfer();
    }

    public int getImageCount() {
        return statSet.getImageCount();
    }

    public boolean hasAllCates() {
        // True only when both income and spend categories are present.
        return !isIncomeCatesEmpty() && !isSpendCatesEmpty();
    }

    public final boolean isIncomeCatesEmpty() {
        return incomeCategoryStatistics==null || incomeCategoryStatistics.isEmpty();
    }

    public final boolean isSpendCatesEmpty(){
        return spendCategoryStatistics==null || spendCategoryStatistics.isEmpty();
    }

    public boolean isEmpty(){

        // Month, day and member lists are ignored; only the two category lists decide emptiness.
        return CollectionUtils.isNullOrEmpty(spendCategoryStatistics) && CollectionUtils.isNullOrEmpty(incomeCategoryStatistics);

    }

    public boolean onlyIncomeCates() {
        return isSpendCatesEmpty() && !isIncomeCatesEmpty();
    }

    public boolean onlySpendCates() {
        return !isSpendCatesEmpty() && isIncomeCatesEmpty();
    }

    /**
     * Sorts in place, so the lists passed to the setters are reordered as well.
     */
    public void prepare(){
        prepareSpendCates();
        prepareIncomeCates();

        if(monthStatistics!=null){
            // MonthStat orders by descending monthInt, and DayStat by descending timestamp.
            Collections.sort(monthStatistics);
        }

        if(dayStatistics!=null){
            Collections.sort(dayStatistics);
        }
    }

    public void prepareIncomeCates(){
        sortCategories(incomeCategoryStatistics);
    }

    public void prepareSpendCates(){

        sortCategories(spendCategoryStatistics);

    }

    public void setBillList(List<Bill> billList) {
        this.billList = billList;
    }

    public void setDayCount(int daycount) {
        this.dayCount = daycount;
    }

    public void setDayaverageincome(double dayaverageincome) {
        this.dayAverageIncome = dayaverageincome;
    }

    public void setDayaveragespend(double dayaveragespend) {
        this.dayAverageSpend = dayaveragespend;
    }

    public void setIncomeCategoryStatistics(List<CategoryStat> incomeCategoryStatistics) {
        this.incomeCategoryStatistics = incomeCategoryStatistics;
    }

    //成员
    public void setMemberStats(List<MemberStat> memberStats) {
        if(Logger.instance.isEnabled()){
            Logger.instance.logDebug("TET","---------成员统计 "+memberStats.size());
        }
        this.memberStats = memberStats;
    }

    public void setMonthCount(int monthcount) {
        this.monthCount = monthcount;
    }

    public void setMonthaverageIncome(double monthaverageincome) {
        this.monthAverageIncome = monthaverageincome;
    }

    public void setMonthaveragespend(double monthaveragespend) {
        this.monthAverageSpend = monthaveragespend;
    }

    public void setSpendCategoryStatistics(List<CategoryStat> spendCategoryStatistics) {
        this.spendCategoryStatistics = spendCategoryStatistics;
    }

    /**
     * Sorts the top level and then each category's subList by their natural ordering; a null list
     * is left alone.
     */
    public final void sortCategories(List<CategoryStat> categoryStats) {

        if(categoryStats==null){
            return;
        }

        Collections.sort(categoryStats);

        for (CategoryStat catStat : categoryStats) {

            if (catStat.hasSubList()) {
                Collections.sort(catStat.subList);
            }
        }
    }

    public boolean showDailyBillList() {
        return dayStatistics !=null && !dayStatistics.isEmpty();
    }

    public boolean showMemberStat() {
        // The member breakdown is shown only when there are two or more members.
        return memberStats !=null && memberStats.size()>1;
    }

}
