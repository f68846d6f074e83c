/*
 * Adds up money totals over a set of bills, one public field per kind, filled through the add
 * methods and read through getters or derived totals. Money is added with MoneyMath.plus and
 * subtracted with MoneyMath.subtract rather than with plain double arithmetic. The derived totals
 * build in layers: pureSpend and pureIncome first, then totalSpend and totalIncome, then getJieYu
 * as their difference. Nothing resets the fields, so the totals from every add call stay until the
 * instance is dropped.
 */
package com.mivelia.qianji.watchand.data.stat;

import com.mivelia.qianji.watchand.data.model.BillStatItem;

import app.bill.MoneyMath;

/**
 * Money totals of a set of bills, by kind; each adder sums with MoneyMath.
 */
public class StatSet {
    public double spend;
    public double spendOut;
    public double income;
    public double incomeIn;
    public double refundIncome;
    public double baoXiao;
    public double baoxiaoOut;
    public double baoxiaoSpend;
    public double baoxiaoIncome;
    public double baoxiaoIn;
    public double totalNotBaoxiao;
    public double totalHasBaoxiao;
    public double transfer;
    public double transferOut;
    public double transferIn;
    public double transferFee;
    public double transferFeeOut;
    public double creditHuanKuan;
    public double creditHuanKuanOut;
    public double creditHuanKuanIn;
    public double refund;
    public double refundIn;
    public double edBaoxiao;
    /**
     * The zhaiwu sums reach the derived totals only through zhaiwuLixiSpend and zhaiwuLixiIncome.
     */
    public double zhaiwuDebtIn;
    public double zhaiwuLoanOut;
    public double zhaiwuHuanKuanOut;
    public double zhaiwuShouKuanIn;
    public double zhaiwuLixiIncome;
    public double zhaiwuLixiSpend;
    public double zhaiwuLixiIn;
    public double zhaiwuLixiOut;
    public double coupon;
    /**
     * Counts calls to addBaoXiao, not amounts.
     */
    public int baoxiaoCount;
    public int imageCount;
    /**
     * These three grow only through copyFlag and feed getTotalFlag.
     */
    public double totalFlagBoth;
    public double totalFlagBudgetOnly;
    public double totalFlagCountOnly;

    /**
     * Adders accept a value of any sign, so a negative value lowers the total.
     */
    public void addSpend(double value) {
        spend = MoneyMath.plus(spend, value);
    }

    public void addSpendOut(double value) {
        spendOut = MoneyMath.plus(spendOut, value);
    }

    public void addIncome(double value) {
        income = MoneyMath.plus(income, value);
    }

    public void addIncomeIn(double value) {
        incomeIn = MoneyMath.plus(incomeIn, value);
    }

    public void addRefundIncome(double value) {
        refundIncome = MoneyMath.plus(refundIncome, value);
    }

    /**
     * Each call also adds one to baoxiaoCount, even for a zero value; no other adder changes it.
     */
    public void addBaoXiao(double value) {
        baoXiao = MoneyMath.plus(baoXiao, value);
        baoxiaoCount++;
    }

    public void addBaoxiaoOut(double value) {
        baoxiaoOut = MoneyMath.plus(baoxiaoOut, value);
    }

    public void addBaoxiaoSpend(double value) {
        baoxiaoSpend = MoneyMath.plus(baoxiaoSpend, value);
    }

    public void addBaoxiaoIncome(double value) {
        baoxiaoIncome = MoneyMath.plus(baoxiaoIncome, value);
    }

    public void addBaoxiaoIn(double value) {
        baoxiaoIn = MoneyMath.plus(baoxiaoIn, value);
    }

    /**
     * Kept as given rather than derived from other fields, and totalHasBaoxiao is kept the same
     * way.
     */
    public void addTotalNotBaoxiao(double value) {
        totalNotBaoxiao = MoneyMath.plus(totalNotBaoxiao, value);
    }

    public void addTotalHasBaoxiao(double value) {
        totalHasBaoxiao = MoneyMath.plus(totalHasBaoxiao, value);
    }

    public void addTransfer(double value) {
        transfer = MoneyMath.plus(transfer, value);
    }

    public void addTransferOut(double value) {
        transferOut = MoneyMath.plus(transferOut, value);
    }

    public void addtransferIn(double value) {
        transferIn = MoneyMath.plus(transferIn, value);
    }

    public void addTransferFee(double value) {
        transferFee = MoneyMath.plus(transferFee, value);
    }

    public void addTransferFeeOut(double value) {
        transferFeeOut = MoneyMath.plus(transferFeeOut, value);
    }

    /**
     * creditHuanKuan and its Out and In sums enter none of the derived totals.
     */
    public void addCreditHuanKuan(double value) {
        creditHuanKuan = MoneyMath.plus(creditHuanKuan, value);
    }

    public void addCreditHuanKuanOut(double value) {
        creditHuanKuanOut = MoneyMath.plus(creditHuanKuanOut, value);
    }

    public void addcreditHuanKuanIn(double value) {
        creditHuanKuanIn = MoneyMath.plus(creditHuanKuanIn, value);
    }

    public void addRefund(double value) {
        refund = MoneyMath.plus(refund, value);
    }

    public void addRefundIn(double value) {
        refundIn = MoneyMath.plus(refundIn, value);
    }

    public void addEDBaoxiao(double value) {
        edBaoxiao = MoneyMath.plus(edBaoxiao, value);
    }

    public void addZhaiwuDebtIn(double value) {
        zhaiwuDebtIn = MoneyMath.plus(zhaiwuDebtIn, value);
    }

    public void addZhaiwuLoanOut(double value) {
        zhaiwuLoanOut = MoneyMath.plus(zhaiwuLoanOut, value);
    }

    public void addZhaiwuHuanKuanOut(double value) {
        zhaiwuHuanKuanOut = MoneyMath.plus(zhaiwuHuanKuanOut, value);
    }

    public void addZhaiwuShouKuanIn(double value) {
        zhaiwuShouKuanIn = MoneyMath.plus(zhaiwuShouKuanIn, value);
    }

    public void addZhaiwuLixiIncome(double value) {
        zhaiwuLixiIncome = MoneyMath.plus(zhaiwuLixiIncome, value);
    }

    public void addZhaiwuLixiSpend(double value) {
        zhaiwuLixiSpend = MoneyMath.plus(zhaiwuLixiSpend, value);
    }

    public void addZhaiwuLixiIn(double value) {
        zhaiwuLixiIn = MoneyMath.plus(zhaiwuLixiIn, value);
    }

    public void addZhaiwuLixiOut(double value) {
        zhaiwuLixiOut = MoneyMath.plus(zhaiwuLixiOut, value);
    }

    public void addCoupon(double value) {
        coupon = MoneyMath.plus(coupon, value);
    }

    /**
     * This is a count rather than money, so it sums with plain += instead of MoneyMath.
     */
    public void addImageCount(int count) {
        imageCount += count;
    }

    /**
     * Adds the bill's flag totals; called once per bill.
     */
    public void copyFlag(BillStatItem item) {
        // A second call for the same bill would count its flags twice.
        totalFlagBoth = MoneyMath.plus(totalFlagBoth, item.getTotalFlagBoth());
        totalFlagBudgetOnly = MoneyMath.plus(totalFlagBudgetOnly, item.getTotalFlagBudgetOnly());
        totalFlagCountOnly = MoneyMath.plus(totalFlagCountOnly, item.getTotalFlagCountOnly());
    }

    /**
     * Only some fields have getters; the others are read directly as public fields.
     */
    public double getBaoXiao() {
        return baoXiao;
    }

    public double getBaoxiaoIncome() {
        return baoxiaoIncome;
    }

    public double getCoupon() {
        return coupon;
    }

    public double getCreditHuanKuan() {
        return creditHuanKuan;
    }

    public double getRefund() {
        return refund;
    }

    public double getRefundIncome() {
        return refundIncome;
    }

    public double getTransfer() {
        return transfer;
    }

    public double getTransferFee() {
        return transferFee;
    }

    public double getTotalNotBaoxiao() {
        return totalNotBaoxiao;
    }

    public int getBaoxiaoCount() {
        return baoxiaoCount;
    }

    public int getImageCount() {
        return imageCount;
    }

    public double getTotalFlagBoth() {
        return totalFlagBoth;
    }

    public double getTotalFlagBudgetOnly() {
        return totalFlagBudgetOnly;
    }

    public double getTotalFlagCountOnly() {
        return totalFlagCountOnly;
    }

    /**
     * Sums in two steps: 10 from both, 2.5 from budget only and 1 from count only give 13.5.
     */
    public double getTotalFlag() {
        return MoneyMath.plus(MoneyMath.plus(totalFlagBoth, totalFlagBudgetOnly), totalFlagCountOnly);
    }

    /**
     * Adds spend and zhaiwuLixiSpend; CategoryStat.getValue adds this and pureIncome into one
     * value.
     */
    public double pureSpend() {
        return MoneyMath.plus(spend, zhaiwuLixiSpend);
    }

    /**
     * Adds income and zhaiwuLixiIncome, mirroring pureSpend.
     */
    public double pureIncome() {
        return MoneyMath.plus(income, zhaiwuLixiIncome);
    }

    /**
     * Spend 100, zhaiwuLixiSpend 5, baoxiaoSpend 20 and transferFee 2 give 127; baoxiaoOut and
     * transferOut are not part of it.
     */
    public double totalSpend() {
        return MoneyMath.plus(pureSpend(), baoxiaoSpend, transferFee);
    }

    /**
     * Adds pureIncome, baoxiaoIncome and refundIncome; refund, refundIn, transfer and zhaiwuDebtIn
     * stay out.
     */
    public double totalIncome() {
        return MoneyMath.plus(pureIncome(), baoxiaoIncome, refundIncome);
    }

    /**
     * Income minus spend, negative when spend is larger: a totalIncome of 150 against the 127
     * above gives 23.
     */
    public double getJieYu() {
        return MoneyMath.subtract(totalIncome(), totalSpend());
    }

    /**
     * Shows only five raw fields and none of the derived totals.
     */
    @Override
    public String toString() {
        return "StatSet{spend=" + spend + ", income=" + income + ", baoxiao=" + baoXiao + ", transfer=" + transfer + ", refund=" + refund + "}";
    }
}
