/*
 * Splits a single bill into separate statistic buckets so that totals can be summed across bills.
 * fromBill reads the bill's amounts for an optional target book and picks one branch by bill kind.
 * It then adds the fee or coupon, the flag totals and the image count. A flag chooses whether the
 * bill's not-in-budget mark or its not-in-records mark decides if spend, income and reimbursement
 * results are filled. The derived totals are recomputed from the stored fields on each read.
 */
package com.mivelia.qianji.watchand.data.model

import app.bill.MoneyMath
import kotlin.math.abs

/**
 * type is copied from the bill when fromBill creates the item and cannot change afterwards; every
 * amount starts at 0.0.
 */
class BillStatItem(
    /**
     * 记录创建的时候的bill的类型
     */
    val type: Int
) {
    /**
     * 该流水总收入，和支出
     */
    var income = 0.0
    var spend = 0.0

    /**
     * 获取总收入，直接 = 流水收入+报销收入+退款收入
     */
    val totalIncome: Double
        get() = MoneyMath.plus(income, bxIncome, refundIncome)

    /**
     * 获取总支出 流水支出+报销支出+手续费支出
     */
    val totalSpend: Double
        get() = MoneyMath.plus(
            spend,
            bxSpend,
            transferFee)

    /**
     * 退款金额
     */
    var refundValue = 0.0

    /**
     * 退款超过原金额时形成的收入
     */
    var refundIncome = 0.0

    /**
     * 总转账金额
     */
    var transfer = 0.0

    /**
     * 报销后剩余的支出
     */
    var bxSpend = 0.0

    /**
     * 报销账单的原始金额（未扣除退款）
     */
    var bxValueOriginal = 0.0

    /**
     * 扣除退款后的报销金额
     */
    var bxValue = 0.0
    /**
     * Set only in the reimbursement branch, when the amount already reimbursed exceeds bxValue; it
     * holds that excess as a positive number.
     */
    var bxIncome = 0.0

    /**
     * 转账手续费支出
     */
    var transferFee = 0.0

    /**
     * 还款的金额
     */
    var creditHuankuan = 0.0

    /**
     * 已形成报销的金额
     */
    var hasBxedValue = 0.0

    /**
     * 未形成报销的支出
     */
    var notBxedValue = 0.0

    /**
     * 优惠价格
     */
    var coupon = 0.0

    /**
     * 流水中含有的图片总数
     */
    var imageCount: Int = 0

    /**
     * 不计入预算，且不计入记录
     */
    var totalFlagBoth = 0.0
    /**
     * 不计入预算，计入记录
     */
    var totalFlagBudgetOnly = 0.0

    /**
     * 不计入记录，计入预算
     */
    var totalFlagCountOnly = 0.0

    /**
     * 不计入预算的总金额
     */
    val totalFlagBudget: Double
        get() = MoneyMath.plus(totalFlagBoth,
            totalFlagBudgetOnly)

    /**
     * 已报销的金额
     */
    var edBaoxiaoValue = 0.0

    companion object {
        /**
         * 根据账单生成统计对象
         *
         * @param bill       账单
         */
        fun fromBill(bill: Bill, targetBook: String? = null): BillStatItem {
            // Passing false means the not-counted flag, not the not-budget flag, decides which
            // amounts are filled.
            return fromBill(bill, false, targetBook)
        }

        /**
         * 根据账单生成统计对象
         *
         * @param bill            账单
         * @param activePredicate 为 true 时按是否计入预算判断，否则按是否计入记录判断
         */
        fun fromBill(bill: Bill,
            activePredicate: Boolean,
            targetBook: String? = null): BillStatItem {
            val bsi = BillStatItem(bill.type)
            // The three amounts are read once for the target book; a null book is passed straight
            // to the bill's getters.
            val vv = bill.getMoneyForStat(targetBook)
            val refundV = bill.getTotalRefundMoneyForStat(targetBook)
            val transFee = bill.getTransFeeForStat(targetBook)

            val applyOper: Boolean
            // When the bill carries the chosen flag, applyOper is false and spend, income,
            // bxSpend, bxIncome, transferFee and coupon stay zero. Transfer, repayment, refund and
            // flag totals are still recorded.
            if (activePredicate) {
                applyOper = !bill.isNotBudget
            } else {
                applyOper = !bill.isNotCount
            }

            // The branches are exclusive and checked in this order, so a bill that passes an
            // earlier kind test never reaches the type-code checks below.
            if (bill.isAllSpend) { //支出
                //如果存在退款的金额，需要拆解。如果退款的金额，超过本身的支出，那么就变成了收入
                if (refundV > 0) {
                    // Example: a spend of 100 with a refund of 30 leaves spend 70. With a refund
                    // of 130 the result is -30, which is stored as refundIncome 30, and spend
                    // stays 0.
                    val tmpV = MoneyMath.subtract(vv, refundV)
                    //退款的金额，比支出大，负数，就是说，说明当前是收入了
                    if (tmpV > 0) {
                        bsi.spend = tmpV
                    } else {
                        bsi.refundIncome = abs(tmpV)
                    }
                } else {
                    bsi.spend = vv
                }

                if (!applyOper) {
                    bsi.spend = 0.0
                }
            } else if (bill.isAllIncome) { //纯收入
                if (applyOper) {
                    bsi.income = vv
                }
            } else if (bill.isBaoXiao) { //报销
                val tv: Double
                if (refundV > 0) {
                    // Same split as for spends: a reimbursement of 100 with a refund of 20 gives
                    // tv 80. A refund of 120 gives tv 0 and, when applied, refundIncome 20.
                    val tmpV = MoneyMath.subtract(vv, refundV)
                    if (tmpV > 0) {
                        tv = tmpV
                    } else {
                        if (applyOper) {
                            bsi.refundIncome = abs(tmpV)
                        }
                        tv = 0.0
                    }
                } else {
                    tv = vv
                }

                //算上退款以后的金额
                bsi.bxValue = tv
                // bxValue and bxValueOriginal are stored whether or not applyOper holds.
                bsi.bxValueOriginal = vv

                if (bill.hasBaoXiaoedCompat()) {
                    val yv = bill.baoxiaoedMoneyCompat
                    bsi.hasBxedValue = yv

                    //剩余部分为支出，为负数时算作收入
                    val dv = MoneyMath.subtract(tv, yv)
                    // Example: tv 80 with 50 already reimbursed leaves bxSpend 30; with 90
                    // reimbursed, dv is -10 and becomes bxIncome 10.
                    if (applyOper) {
                        if (dv > 0) {
                            bsi.bxSpend = dv
                        } else {
                            bsi.bxIncome = abs(dv)
                        }
                    }
                } else {
                    // With nothing reimbursed yet, the whole post-refund amount counts as not
                    // reimbursed.
                    bsi.notBxedValue = tv
                }
            } else if (bill.type == 2) { //转账
                bsi.transfer = bill.getTransferStat(targetBook)
            } else if (bill.type == 3) { //还款
                bsi.creditHuankuan = bill.getTransferStat(targetBook)
            } else if (bill.isRefund) { //退款
                bsi.refundValue = bill.getRefundStat(targetBook)
            } else if (bill.type == 21) { //已报销
                bsi.edBaoxiaoValue = bill.getEDBaoXiaoStat(targetBook)
            }

            //所有手续费，都是在最下面进行
            if (transFee > 0) {
                // Fees are handled after the branch for every bill kind. A positive fee goes to
                // transferFee, which totalSpend includes. A negative fee goes to coupon as its
                // absolute value, and no total here includes coupon.
                if (applyOper) {
                    bsi.transferFee = transFee
                }
            } else if (transFee < 0) { //优惠
                if (applyOper) {
                    bsi.coupon = abs(transFee)

                }
            }

            /*
              把不计入预算和不计入记录做单独统计
             */
            if (bill.isNotBudget && bill.isNotCount) {
                // The three flag buckets are exclusive and take the full amount vv, before refunds
                // and regardless of applyOper.
                bsi.totalFlagBoth = vv
            } else {
                if (bill.isNotBudget) {
                    bsi.totalFlagBudgetOnly = vv
                } else {
                    if (bill.isNotCount) {
                        bsi.totalFlagCountOnly = vv
                    }
                }
            }

            // A null image list counts as zero.
            bsi.imageCount = bill.images?.size ?: 0

            return bsi
        }
    }
}
