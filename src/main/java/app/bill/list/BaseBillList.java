/*
 * Keeps a list of bills and turns it into display rows (group headers, bill rows and merged pack
 * rows) while summing money totals per group, for the whole list and per category. Methods that
 * change the bills or the collapse states end by calling rebuildGroups, which sorts billList,
 * rebuilds items and recomputes every total from scratch. Subclasses decide where groups split
 * through isSameGroup and build headers through buildNewGroup. Collapse states live in
 * collapsedGroups and survive rebuilds, while items, stat and categoryStats are rebuilt each time.
 */
package app.bill.list;

import app.bill.MoneyMath;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.BillStatItem;
import com.mivelia.qianji.watchand.data.model.Category;
import com.mivelia.qianji.watchand.data.stat.CategoryStat;
import com.mivelia.qianji.watchand.data.stat.StatSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseBillList implements BillList {
    /**
     * Source bills, sorted in place by rebuildGroups, which holds this list's lock while it walks
     * it.
     */
    public final List<Bill> billList = new ArrayList<>();
    /**
     * Asset the list is viewed from: the "in" and "out" totals only count bills whose asset,
     * source, target or reimbursement asset equals it.
     */
    public final long assetId;
    /**
     * Display rows rebuilt by rebuildGroups; the indices returned by add, change and remove point
     * into this list.
     */
    public final List<BillListItem> items = new ArrayList<>();
    public boolean collapseEnable = false;
    public boolean collapseOtherGroups = false;
    public boolean expandFirstGroup = true;
    /**
     * Collapse state per group key. An entry is only added for a key that has none yet, and
     * entries are kept across rebuilds until resetGroupCollapsed clears them.
     */
    public final Map<Object, Boolean> collapsedGroups = new HashMap<>();
    public StatSet stat = new StatSet();

    public boolean sortEnable = true; // 是否允许排序
    /**
     * Per-category totals keyed by category id, filled by accumulateCategoryStat and emptied by
     * resetStats.
     */
    public final HashMap<Long, CategoryStat> categoryStats = new HashMap<>();
    public boolean packBillEnable = true;
    /**
     * Currency handed to every money conversion in rebuildGroups; a new value only shows after the
     * next rebuild.
     */
    public String convertCurrency;

    public abstract boolean isSameGroup(long previousTime, long currentTime);
    public abstract BillGroup buildNewGroup(long groupTime);

    public BaseBillList(long assetId) {
        this.assetId = assetId;
    }

    /**
     * Only groups without a stored state pick up these defaults; groups already in collapsedGroups
     * keep their state until resetGroupCollapsed.
     */
    public void setCollapseParam(boolean collapseEnable, boolean collapseOtherGroups, boolean expandFirstGroup) {
        this.collapseEnable = collapseEnable;
        this.collapseOtherGroups = collapseOtherGroups;
        this.expandFirstGroup = expandFirstGroup;
    }

    public final int regroup(Bill targetBill) {
        return rebuildGroups(targetBill, null);
    }

    public final void sort(Comparator<Bill> comparator) {
        rebuildGroups(null, comparator);
    }

    /**
     * Returns the index of the row showing targetBill, matched by bill id, or -1 when targetBill
     * is null or absent. A bill merged into a pack row gets the pack row's index, and a bill in a
     * collapsed group gets the index of the last row added before it. Example: header at 0, bill A
     * at 1, bill B at 2, so targetBill B yields 2.
     */
    public final int rebuildGroups(Bill targetBill, Comparator<Bill> comparator) {
        // Totals are reset before the empty check, so an empty list also reports zero totals.
        resetStats();

        int targetIndex = -1;
        if (countOfBills() == 0) {
            items.clear();
            onGroupsChanged();
            return targetIndex;
        }

        synchronized (billList) {
            if (sortEnable) {
                if (comparator != null) {
                    Collections.sort(billList, comparator);
                } else {
                    // Without a comparator, the natural ordering of Bill is used.
                    Collections.sort(billList);
                }
            }

            items.clear();
            BillGroup group = null;
            // The first bill is compared against -1. UngroupedBillList answers true even then, so
            // its items get no header row and its per-group sums go into the unattached StatSet
            // below.
            long previousTime = -1;
            // Marks the first group met in this pass that has no stored collapse state yet.
            boolean firstGroupDefaultExpandedHandled = false;
            boolean lastItemIsPackBill = false;
            Bill lastNormalBill = null;
            Bill lastPackBill = null;
            // Index of the last row added to items; raised once for each header, pack row or bill
            // row.
            int itemIndex = -1;
            StatSet currentGroupStat = new StatSet();

            for (Bill bill : billList) {
                if (bill == null) continue;

                // A new group closes the previous one, so its last bill and last pack row are
                // flagged as last.
                if (!isSameGroup(previousTime, bill.timeInSec)) {
                    if (lastNormalBill != null) lastNormalBill.isLastInGroup = true;
                    if (lastPackBill != null) lastPackBill.isLastInGroup = true;
                    lastPackBill = null;
                    group = buildNewGroup(bill.timeInSec);
                    currentGroupStat = group.statSet;
                    items.add(new BillListItem(group));
                    
                    // A stored state is never overwritten here, so a group the user toggled keeps
                    // its state across rebuilds.
                    if (collapseEnable && !collapsedGroups.containsKey(group.getGroupKey())) {
                        if (!firstGroupDefaultExpandedHandled) {
                            firstGroupDefaultExpandedHandled = true;
                            collapsedGroups.put(group.getGroupKey(), !expandFirstGroup);
                        } else {
                            collapsedGroups.put(group.getGroupKey(), collapseOtherGroups);
                        }
                    }
                    itemIndex++;
                } else {
                    // A following bill in the same group clears the flag on the previous bill; the
                    // flag is set again when the group ends.
                    if (lastNormalBill != null) lastNormalBill.isLastInGroup = false;
                }

                // Bills of a collapsed group get no row, but their money is still counted in the
                // totals below.
                if (!(collapseEnable && group != null && isGroupCollapsed(group))) {
                    // bills of type 21 that share an import pack are merged into one pack bill
                    if (packBillEnable && bill.getType() == Bill.ED_BAOXIAO) {
                        long packBillId = bill.getImportPackId();
                        // Only consecutive type-21 bills with the same pack id merge. If another
                        // pack id, another bill or a new group comes between them, a new pack row
                        // is started.
                        if (lastPackBill == null || lastPackBill.getImportPackId() != packBillId) {
                            lastPackBill = Bill.newPackBill(bill);
                            items.add(new BillListItem(lastPackBill));
                            itemIndex++;
                        }
                        lastPackBill.addPackBill(bill);
                        lastItemIsPackBill = true;
                    } else {
                        itemIndex++;
                        items.add(new BillListItem(bill));
                        lastItemIsPackBill = false;
                        lastPackBill = null;
                    }
                }

                // The rest of the loop body runs for every non-null bill, whether or not it got a
                // row.
                previousTime = bill.timeInSec;
                BillStatItem billStatItem = BillStatItem.Companion.fromBill(bill, convertCurrency);

                // Positive amounts go into the group and list totals, while the bill's own money
                // counts as "out" only when it belongs to this asset.
                if (bill.isSpend()) {
                    double spend = billStatItem.getSpend();
                    double origin = bill.getMoneyForStat(convertCurrency);
                    if (spend > 0) {
                        currentGroupStat.addSpend(spend);
                        stat.addSpend(spend);
                    }
                    if (bill.getAssetid() == assetId) {
                        currentGroupStat.addSpendOut(origin);
                        stat.addSpendOut(origin);
                    }
                    double refundIncome = billStatItem.getRefundIncome();
                    if (refundIncome > 0) {
                        currentGroupStat.addRefundIncome(refundIncome);
                        stat.addRefundIncome(refundIncome);
                    }
                    // The category receives the spend value even when it is zero.
                    accumulateCategoryStat(bill.getCategory(), spend);
                } else if (bill.isIncome()) {
                    double income = billStatItem.getIncome();
                    double origin = bill.getMoneyForStat(convertCurrency);
                    if (income > 0) {
                        currentGroupStat.addIncome(income);
                        stat.addIncome(income);
                    }
                    if (bill.getAssetid() == assetId) {
                        currentGroupStat.addIncomeIn(origin);
                        stat.addIncomeIn(origin);
                    }
                    accumulateCategoryStat(bill.getCategory(), income);
                } else if (bill.isBaoXiao()) {
                    currentGroupStat.addBaoXiao(billStatItem.getBxValue());
                    stat.addBaoXiao(billStatItem.getBxValue());

                    if (bill.getAssetid() == assetId) {
                        currentGroupStat.addBaoxiaoOut(billStatItem.getBxValueOriginal());
                        stat.addBaoxiaoOut(billStatItem.getBxValueOriginal());
                    }

                    double bxSpend = billStatItem.getBxSpend();
                    double bxIncome = billStatItem.getBxIncome();
                    double bxNone = billStatItem.getNotBxedValue();
                    double hasBxValue = billStatItem.getHasBxedValue();

                    double refundIncome = billStatItem.getRefundIncome();
                    if (refundIncome > 0) {
                        currentGroupStat.addRefundIncome(refundIncome);
                        stat.addRefundIncome(refundIncome);
                    }
                    if (bxSpend > 0) {
                        currentGroupStat.addBaoxiaoSpend(bxSpend);
                        stat.addBaoxiaoSpend(bxSpend);
                    }
                    if (bxIncome > 0) {
                        currentGroupStat.addBaoxiaoIncome(bxIncome);
                        stat.addBaoxiaoIncome(bxIncome);
                    }

                    if (bxNone > 0) {
                        currentGroupStat.addTotalNotBaoxiao(bxNone);
                        stat.addTotalNotBaoxiao(bxNone);
                    }
                    if (hasBxValue > 0) {
                        currentGroupStat.addTotalHasBaoxiao(hasBxValue);
                        stat.addTotalHasBaoxiao(hasBxValue);
                    }

                    // An old-style reimbursement into this asset counts as reimbursement income.
                    if (bill.hasBaoXiaoedOld() && assetId == bill.getBaoXiaoAssetIdOld()) {
                        double value = billStatItem.getHasBxedValue();
                        currentGroupStat.addBaoxiaoIn(value);
                        stat.addBaoxiaoIn(value);
                    }
                } else if (Bill.isAllTransfer(bill.getType())) {
                    double transferValue;
                    double transferFee = billStatItem.getTransferFee();
                    // The fee counts toward the total, and also toward "out" when this asset is
                    // the sender.
                    if (transferFee > 0) {
                        currentGroupStat.addTransferFee(transferFee);
                        stat.addTransferFee(transferFee);

                        if (bill.getFromid() == assetId) {
                            currentGroupStat.addTransferFeeOut(transferFee);
                            stat.addTransferFeeOut(transferFee);
                        }
                    }
                    if (bill.getType() == Bill.TRANSFER) {
                        transferValue = billStatItem.getTransfer();
                        currentGroupStat.addTransfer(transferValue);
                        stat.addTransfer(transferValue);
                        if (bill.getFromid() == assetId) {
                            currentGroupStat.addTransferOut(transferValue);
                            stat.addTransferOut(transferValue);
                        } else if (bill.getTargetid() == assetId) {
                            // Incoming side includes the coupon: a transfer of 100 with a coupon
                            // of 5 into this asset adds 105.
                            currentGroupStat.addtransferIn(transferValue + billStatItem.getCoupon());
                            stat.addtransferIn(transferValue + billStatItem.getCoupon());
                        }
                    } else if (bill.getType() == Bill.CREDIT_HUANKUAN) {
                        transferValue = billStatItem.getCreditHuankuan();
                        currentGroupStat.addCreditHuanKuan(transferValue);
                        stat.addCreditHuanKuan(transferValue);
                        if (bill.getFromid() == assetId) {
                            currentGroupStat.addCreditHuanKuanOut(transferValue);
                            stat.addCreditHuanKuanOut(transferValue);
                        } else if (bill.getTargetid() == assetId) {
                            currentGroupStat.addcreditHuanKuanIn(transferValue + billStatItem.getCoupon());
                            stat.addcreditHuanKuanIn(transferValue + billStatItem.getCoupon());
                        }
                    }
                } else if (bill.getType() == Bill.REFUND) {
                    double refundIncome = billStatItem.getRefundValue();
                    currentGroupStat.addRefund(refundIncome);
                    stat.addRefund(refundIncome);
                    if (bill.getAssetid() == assetId) {
                        currentGroupStat.addRefundIn(refundIncome);
                        stat.addRefundIn(refundIncome);
                    }
                } else if (bill.getType() == Bill.ED_BAOXIAO) {
                    double value = billStatItem.getEdBaoxiaoValue();
                    currentGroupStat.addEDBaoxiao(value);
                    stat.addEDBaoxiao(value);
                    if (bill.getBaoxiaoAssetIdV2() == assetId) {
                        currentGroupStat.addBaoxiaoIn(value);
                        stat.addBaoxiaoIn(value);
                    }
                } else if (bill.isZhaiwuDebt()) {
                    // Debt, loan and repayment bills add to totals with no asset check and no
                    // category stat.
                    double value = bill.getMoneyForStat(convertCurrency);
                    currentGroupStat.addZhaiwuDebtIn(value);
                    stat.addZhaiwuDebtIn(value);
                } else if (bill.isZhaiwuLoan()) {
                    double value = bill.getMoneyForStat(convertCurrency);
                    currentGroupStat.addZhaiwuLoanOut(value);
                    stat.addZhaiwuLoanOut(value);
                } else if (bill.isZhaiWuHuanKuan()) {
                    double value = bill.getMoneyForStat(convertCurrency);
                    currentGroupStat.addZhaiwuHuanKuanOut(value);
                    stat.addZhaiwuHuanKuanOut(value);
                } else if (bill.isZhaiWuShouKuan()) {
                    double value = bill.getMoneyForStat(convertCurrency);
                    currentGroupStat.addZhaiwuShouKuanIn(value);
                    stat.addZhaiwuShouKuanIn(value);
                } else if (bill.isZhaiWuLiXiIncome()) {
                    double value = bill.getMoneyForStat(convertCurrency);
                    currentGroupStat.addZhaiwuLixiIncome(value);
                    stat.addZhaiwuLixiIncome(value);
                    if (Bill.getZhaiwuAboutAssetId(bill) == assetId) {
                        currentGroupStat.addZhaiwuLixiIn(value);
                        stat.addZhaiwuLixiIn(value);
                    }
                    accumulateCategoryStat(bill.getCategory(), value);
                } else if (bill.isZhaiWuLiXiSpend()) {
                    double value = bill.getMoneyForStat(convertCurrency);
                    currentGroupStat.addZhaiwuLixiSpend(value);
                    stat.addZhaiwuLixiSpend(value);
                    if (Bill.getZhaiwuAboutAssetId(bill) == assetId) {
                        currentGroupStat.addZhaiwuLixiOut(value);
                        stat.addZhaiwuLixiOut(value);
                    }
                    accumulateCategoryStat(bill.getCategory(), value);
                }

                // Checked after the bill's row is added, so itemIndex already points at that row,
                // its pack row, or the last row before it.
                if (targetBill != null && targetBill.getBillid() == bill.getBillid()) {
                    targetIndex = itemIndex;
                }

                stat.copyFlag(billStatItem);

                // Coupons are summed for every bill type, not just transfers.
                double coupon = billStatItem.getCoupon();
                if (coupon > 0) {
                    currentGroupStat.addCoupon(coupon);
                    stat.addCoupon(coupon);
                }

                currentGroupStat.addImageCount(billStatItem.getImageCount());
                stat.addImageCount(billStatItem.getImageCount());

                // Subclass hook, called after the bill's totals are added.
                onBillProcessed(bill);

                // Every bill, shown or not, becomes the candidate for the group's last bill.
                lastNormalBill = bill;
            }
            // The loop never closes the final group, so it is closed here.
            if (lastNormalBill != null) lastNormalBill.isLastInGroup = true;
            // The final pack row is marked last only when the last row added was a pack row.
            if (lastPackBill != null) lastPackBill.isLastInGroup = lastItemIsPackBill;
        }

        onGroupsChanged();
        return targetIndex;
    }

    public void setConvertCurrency(String convertCurrency) {
        this.convertCurrency = convertCurrency;
    }

    /**
     * A null category is ignored. Parent categories collect the value as their own value; other
     * categories add it to spend or income by their own type, and a category that is neither only
     * gets an empty entry.
     */
    public final void accumulateCategoryStat(Category category, double value) {
        if (category == null) return;
        CategoryStat categoryStat = categoryStats.get(category.getId());
        if (categoryStat == null) {
            categoryStat = new CategoryStat();
            categoryStat.category = category;
            categoryStats.put(category.getId(), categoryStat);
        }
        if (category.isParentCategory()) {
            categoryStat.addSelfValue(value);
        } else if (category.isSpend()) {
            categoryStat.statSet.addSpend(value);
        } else if (category.isIncome()) {
            categoryStat.statSet.addIncome(value);
        }
    }

    public final void onGroupsChanged() {
    }

    public void onBillProcessed(Bill bill) {
    }

    /**
     * Assigns a new StatSet instead of clearing it, so an object fetched earlier through getStat
     * keeps the old totals.
     */
    public void resetStats() {
        categoryStats.clear();
        stat = new StatSet();
    }

    /**
     * Asks each row to reset its bill or group; does nothing while there are no rows.
     */
    public void resetBillMoneyStr() {
        if (items.isEmpty()) return;

        synchronized (items) {
            for (BillListItem item : items) {
                item.reset();
            }
        }
    }

    public void setCallback(Callback callback) {
    }

    @Override
    public int add(Bill newBill) {
        if (newBill == null) return -1;
        if (!billList.contains(newBill)) {
            billList.add(newBill);
            return regroup(newBill);
        }
        return -1;
    }

    @Override
    public final void append(List<Bill> data) {
        append(data, null);
    }

    /**
     * Skips bills already present and rebuilds once at the end; a null or empty list leaves
     * everything untouched, with no rebuild.
     */
    public final void append(List<Bill> data, Comparator<Bill> comparator) {
        if (data == null || data.isEmpty()) return;
        for (Bill bill : data) {
            if (!billList.contains(bill)) {
                billList.add(bill);
            }
        }
        rebuildGroups(null, comparator);
    }

    @Override
    public void setBillList(List<Bill> list) {
        setBillList(list, null);
    }

    /**
     * Replaces all bills; a null list leaves the list empty. A rebuild always follows.
     */
    public final void setBillList(List<Bill> list, Comparator<Bill> comparator) {
        if (!billList.isEmpty()) {
            billList.clear();
        }
        if (list != null) {
            billList.addAll(list);
        }
        rebuildGroups(null, comparator);
    }

    @Override
    public int change(Bill bill) {
        if (countOfBills() == 0 || bill == null) return -1;
        for (Bill b : billList) {
            if (b != null && b.getBillid() == bill.getBillid()) {
                b.clone(bill);
                break;
            }
        }
        return regroup(bill);
    }

    @Override
    public int remove(Bill bill) {
        if (countOfBills() == 0) return -1;
        boolean found = false;
        int index = -1;
        for (BillListItem item : items) {
            index++;
            if (item.isBill()) {
                if (item.bill.getBillid() == bill.getBillid()) {
                    found = true;
                    break;
                }
            }
        }
        if (!found) return -1;
        billList.remove(bill);
        items.remove(index);
        regroup(null);
        return index;
    }

    /**
     * Because billList is now empty, the rebuild clears items and the totals as well.
     */
    public final void clear() {
        billList.clear();
        regroup(null);
    }

    public void setSortList(boolean sort) {
        this.sortEnable = sort;
    }

    public int count() {
        return items.size();
    }

    public int countOfBills() {
        return billList.size();
    }

    public boolean contains(Bill bill) {
        return billList.contains(bill);
    }

    public List<Bill> getBillList() {
        return billList;
    }

    public long getAssetId() {
        return assetId;
    }

    public double getTotalSpend() {
        return stat.totalSpend();
    }

    public double getTotalIncome() {
        return stat.totalIncome();
    }

    /**
     * Balance is income minus spend: income 300 and spend 120 give 180.
     */
    public double getTotalJieYu() {
        return MoneyMath.subtract(stat.totalIncome(), stat.totalSpend());
    }

    public double getTotalTransfer() {
        return stat.getTransfer();
    }

    public double getNotBaoxiao() {
        return stat.getTotalNotBaoxiao();
    }

    public double getTotalBaoxiao() {
        return stat.getBaoXiao();
    }

    public double getTotalRefund() {
        return stat.getRefund();
    }

    public HashMap<Long, CategoryStat> getCategoryStats() {
        return categoryStats;
    }

    public List<BillListItem> getItems() {
        return items;
    }

    public BillListItem getItem(int index) {
        return items.get(index);
    }

    public void setEnablePackBill(boolean packBill) {
        this.packBillEnable = packBill;
    }

    public interface Callback {
    }

    /**
     * Does nothing while collapsing is off; otherwise flips the stored state and rebuilds the
     * rows.
     */
    public void toggleGroupCollapse(BillGroup group) {
        if (!collapseEnable) return;
        boolean collapse = collapsedGroups.get(group.getGroupKey());
        if (collapse) {
            collapsedGroups.put(group.getGroupKey(), false);
        } else {
            collapsedGroups.put(group.getGroupKey(), true);
        }
        regroup(null);
    }

    /**
     * Reads the state that rebuildGroups stored for the group's key when collapsing is enabled.
     */
    public boolean isGroupCollapsed(BillGroup group) {
        return collapsedGroups.get(group.getGroupKey());
    }

    public StatSet getStat() {
        return stat;
    }

    public boolean hasBaoXiao() {
        return stat.getBaoxiaoCount() > 0;
    }

    public void resetGroupCollapsed() {
        this.collapsedGroups.clear();
    }
}
