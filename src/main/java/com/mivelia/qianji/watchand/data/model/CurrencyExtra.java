/*
 * CurrencyExtra stores the amounts of one bill in up to three currencies: source, target and base.
 * Each has a symbol and a value, serialized by Gson under short keys and passed through Parcels.
 * buildCurrencyIncomeSpend and buildTransferCurrency compute these values from base prices and a
 * fee. They return null when every currency involved is the base currency, so a null result means
 * no conversion is stored.
 */
package com.mivelia.qianji.watchand.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.bill.MoneyMath;

/**
 * 货币转换额外聚合，对不同币种做相互转换
 */
public class CurrencyExtra implements Parcelable {
	// 原币种简称
	@SerializedName("ss")
	public String srcSymbol; // 币种简写
	/**
	 * Holds the amount as entered, before any fee adjustment made by the builders.
	 */
	@SerializedName("sv")
	public double srcValue; // 币种价值
	// 目标币种简称
	@SerializedName("ts")
	public String targetSymbol;
	// 目标币种价值
	@SerializedName("tv")
	public double targetValue;
	// 基准兑换币种简称
	@SerializedName("bs")
	public String baseSymbol;
	// 基准币种价格
	@SerializedName("bv")
	public double baseValue = 0;

	/**
	 * Required by Parcelable; it delegates to the Parcel constructor.
	 */
	public static final Creator<CurrencyExtra> CREATOR = new Creator<CurrencyExtra>() {
		@Override
		public CurrencyExtra createFromParcel(Parcel parcel) {
			return new CurrencyExtra(parcel);
		}

		@Override
		public CurrencyExtra[] newArray(int size) {
			return new CurrencyExtra[size];
		}
	};

	/**
	 * 花费某个币种，转入目标币种账户
	 * @param srcSymbol 花费币种简称
	 * @param basePriceBySrc 花费币种兑基准币种的汇率
	 * @param destSymbol 流入目标币种简称
	 * @param basePriceByDest 目标币种兑基准币种的汇率
	 * @param baseSymbol 基准币种
	 * @param expenseAmount 花费金额
	 * @param fee 手续费
	 */
	public static CurrencyExtra buildCurrencyIncomeSpend(String srcSymbol, double basePriceBySrc,
														 String destSymbol, double basePriceByDest,
														 String baseSymbol,
														 double expenseAmount, double fee) {
		// 同种货币，不用做转换
		if (TextUtils.equals(srcSymbol, baseSymbol)
				&& (TextUtils.isEmpty(destSymbol) || TextUtils.equals(destSymbol, baseSymbol))) {
			// Null only when the source is the base currency and there is no other target
			// currency.
			return null;
		}

		// Past the guard, srcValue keeps the unadjusted expenseAmount.
		CurrencyExtra tempCurrencyExtra = new CurrencyExtra();
		tempCurrencyExtra.srcSymbol = srcSymbol;
		tempCurrencyExtra.srcValue = expenseAmount;
		// Only a negative fee reduces the amount; a positive fee leaves it as is. Example: expense
		// 100 with fee -5 gives 95.
		double finalAmount = expenseAmount;
        if (fee < 0) {
        	// 支出，扣除手续费。收入，随同流入账户
        	finalAmount = MoneyMath.subtract(expenseAmount, Math.abs(fee));
        }
		// Without a destination symbol, targetSymbol and targetValue keep their defaults, null and
		// 0.
		if (!TextUtils.isEmpty(destSymbol)) {
			// 目标币种金额
			double inToOutRate = Currency.convertRate(basePriceBySrc, basePriceByDest);
			// 流入目标账户金额
			tempCurrencyExtra.targetSymbol = destSymbol;
			tempCurrencyExtra.targetValue = MoneyMath.multiply(finalAmount, inToOutRate);
		}
		// 默认货币金额
		tempCurrencyExtra.baseSymbol = baseSymbol;
		// Uses the fee-adjusted amount; with 95 and basePriceBySrc 7 this gives 665.
		tempCurrencyExtra.baseValue = MoneyMath.multiply(finalAmount, basePriceBySrc);
		return tempCurrencyExtra;
	}

	/**
	 * 扣除源币种，转入流入币种账户
	 * @param srcSymbol 支出币种简称
	 * @param basePriceBySrc 支出币种兑基准币种的汇率
	 * @param destSymbol 流入目标币种简称
	 * @param incomeBasePrice 目标币种兑基准币种的汇率
	 * @param baseSymbol 基准币种
	 * @param transferAmount 转帐金额
	 * @param fee 手续费
	 * @return 根据币种情况，选择有效的聚合金额数据
	 */
	public static CurrencyExtra buildTransferCurrency(String srcSymbol, double basePriceBySrc,
													  String destSymbol, double incomeBasePrice,
													  String baseSymbol,
													  double transferAmount, double fee) {
		// 同种货币，不用做转换
		if (TextUtils.equals(srcSymbol, baseSymbol) &&
				TextUtils.equals(destSymbol, baseSymbol)) {
			// Null only when both sides are the base currency. With an empty destSymbol and a
			// non-base source, the method still builds a result.
			return null;
		}

		CurrencyExtra tempCurrencyExtra = new CurrencyExtra();
		tempCurrencyExtra.srcSymbol = srcSymbol;
		tempCurrencyExtra.srcValue = transferAmount;
		// 流入目标账户汇率
		tempCurrencyExtra.targetSymbol = destSymbol;
		// The cross rate comes from Currency.convertRate with the source base price first and the
		// income base price second.
		double srcToIncomeRate = Currency.convertRate(basePriceBySrc, incomeBasePrice);
		double srcFinalMoney = transferAmount;
		// Only a positive fee is deducted before conversion; for 100 with fee 2, the amount 98 is
		// multiplied by the rate.
		if (fee > 0) { srcFinalMoney = MoneyMath.subtract(transferAmount, fee); }
		tempCurrencyExtra.targetValue = MoneyMath.multiply(srcFinalMoney, srcToIncomeRate);
		// 默认货币金额
		tempCurrencyExtra.baseSymbol = baseSymbol;
		// Applied to the unadjusted transferAmount; for example 100 at 7 gives 700.
		tempCurrencyExtra.baseValue = MoneyMath.multiply(transferAmount, basePriceBySrc);
		return tempCurrencyExtra;
	}

	public CurrencyExtra() {}

	public CurrencyExtra(String srcSymbol, double srcValue, String targetSymbol, double targetValue,
						 String baseSymbol, double baseValue) {
		super();
		this.srcSymbol = srcSymbol;
		this.srcValue = srcValue;
		this.targetSymbol = targetSymbol;
		this.targetValue = targetValue;
		this.baseSymbol = baseSymbol;
		this.baseValue = baseValue;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them.
	 */
	public CurrencyExtra(Parcel parcel) {
		this.srcSymbol = parcel.readString();
		this.srcValue = parcel.readDouble();
		this.targetSymbol = parcel.readString();
		this.targetValue = parcel.readDouble();
		this.baseSymbol = parcel.readString();
		this.baseValue = parcel.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "CurrencyExtra{" +
				"srcSymbol='" + srcSymbol + '\'' +
				", srcValue=" + srcValue +
				", targetSymbol='" + targetSymbol + '\'' +
				", targetValue=" + targetValue +
				", baseSymbol='" + baseSymbol + '\'' +
				", baseValue=" + baseValue +
				'}';
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// This order is the contract that the Parcel constructor reads back.
		parcel.writeString(srcSymbol);
		parcel.writeDouble(srcValue);
		parcel.writeString(targetSymbol);
		parcel.writeDouble(targetValue);
		parcel.writeString(baseSymbol);
		parcel.writeDouble(baseValue);
    }
}
