/*
 * Wraps the CurrencyExtra amounts together with a source-currency fee and moves them through a
 * Parcel. When the fee or the source amount changes, the two reset methods keep the implied rates.
 * They rescale the target and base amounts from the old values and only then store the new one.
 * initFromBill builds an instance from a bill's currency data, taking the fee from the bill
 * itself.
 */
package com.mivelia.qianji.watchand.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.bill.MoneyMath
import bill.MoneyRounding
import app.util.Logger

class CurrencyValues : CurrencyExtra, Parcelable {
    /**
     * 手续费
     */
    var srcFee = 0.0

    constructor() {}
    constructor(parcel: Parcel) : this() {
        super.srcSymbol = parcel.readString()
        super.srcValue = parcel.readDouble()
        srcFee = parcel.readDouble()
        super.baseSymbol = parcel.readString()
        super.baseValue = parcel.readDouble()
        super.targetValue = parcel.readDouble()
        super.targetSymbol = parcel.readString()
    }

    /**
     * 重新设置手续费，并按比例换算目标金额
     *
     * @param fee
     */
    fun resetFeeValue(fee: Double) {
        // An unchanged fee returns early, so no rounding is applied again.
        if (srcFee == fee) {
            return
        }
        // Rescaling happens only with a non-empty target symbol and a positive target value;
        // otherwise only the fee is stored.
        if (!TextUtils.isEmpty(targetSymbol) && super.targetValue > 0) {
            // The rate is the target amount per net source amount. Example: source 100, fee 0 and
            // target 700 give a rate of 7; setting the fee to 10 yields 7 × 90 = 630, rounded to 2
            // places.
            val v = super.targetValue
            //当前的汇率
            val newVV = MoneyMath.div(v, MoneyMath.subtract(super.srcValue, srcFee))
            //计算出新的目标金额
            val newTargetV = MoneyMath.multiply(newVV, MoneyMath.subtract(
                super.srcValue,
                fee))
            super.targetValue = MoneyRounding.parseLongDouble(newTargetV, 2)
            Logger.logInfo("===========newTargetV ${super.targetValue}")
        }
        // Stored last so that the rate above uses the old fee.
        srcFee = fee
    }

    /**
     * 重新设置原始值，并按比例换算目标金额和基准金额
     *
     * @param srcValue
     */
    fun resetSrcValue(srcValue: Double) {
        if (super.srcValue == srcValue) {
            return
        }
        // Target scales with the net source amount. Example: source 100, fee 10 and target 630
        // become 630 / 90 × 190 = 1330 when the source is set to 200.
        if (!TextUtils.isEmpty(targetSymbol) && super.targetValue > 0) {
            val newTargetV = MoneyMath.multiply(MoneyMath.div(super.targetValue, MoneyMath.subtract(
                super.srcValue,
                srcFee)), MoneyMath.subtract(srcValue, srcFee))
            Logger.logInfo("===========newTargetV $newTargetV")
            super.targetValue = MoneyRounding.parseLongDouble(newTargetV)
        }
        // Base scales with the gross source and ignores the fee: base 100 at source 100 becomes
        // 200 at source 200.
        if (!TextUtils.isEmpty(baseSymbol) && super.baseValue > 0) {
            val newBaseV = MoneyMath.div(MoneyMath.multiply(super.baseValue, srcValue),
                super.srcValue)
            Logger.logInfo("===========newBaseV $newBaseV")
            super.baseValue = MoneyRounding.parseLongDouble(newBaseV)
        }

        // Assigned after both rescales, because both divide by the old source value.
        super.srcValue = srcValue
    }

    override fun toString(): String {
        return ("baseSymbol=" + super.baseSymbol
                + ";baseValue=" + super.baseValue
                + ";srsSymbol=" + super.srcSymbol
                + ";srcValue=" + super.srcValue
                + ";srcFee=" + srcFee + ";targetSymbol="
                + super.targetSymbol + ";targetValue=" + super.targetValue)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(super.srcSymbol)
        parcel.writeDouble(super.srcValue)
        parcel.writeDouble(srcFee)
        parcel.writeString(super.baseSymbol)
        parcel.writeDouble(super.baseValue)
        parcel.writeDouble(super.targetValue)
        parcel.writeString(super.targetSymbol)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyValues> = object : Parcelable.Creator<CurrencyValues> {
            override fun createFromParcel(parcel: Parcel): CurrencyValues {
                return CurrencyValues(parcel)
            }

            override fun newArray(size: Int): Array<CurrencyValues?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when the bill is null or has no currency data; otherwise it copies each
         * field into a new instance.
         */
        fun initFromBill(bill: Bill?): CurrencyValues? {
            if (bill != null) {
                val values1 = bill!!.currencyExtra
                if (values1 != null) {
                    val values2 = CurrencyValues()
                    values2.srcSymbol = values1!!.srcSymbol
                    values2.srcValue = values1!!.srcValue
                    // The fee comes from the bill's transFee, not from its currency data.
                    values2.srcFee = bill!!.transFee
                    values2.targetSymbol = values1!!.targetSymbol
                    values2.targetValue = values1!!.targetValue
                    values2.baseSymbol = values1!!.baseSymbol
                    values2.baseValue = values1!!.baseValue
                    return values2
                }
            }
            return null
        }
    }
}
