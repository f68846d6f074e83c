/*
 * CurrencyConvert builds per-symbol conversion rates for one source currency out of a
 * CurrencyValues record. It divides each converted value by the source amount after the fee
 * adjustment. fromCurrencyValues produces a list with at most two items: the target currency
 * first, then the base currency. getConvertItem looks up an item by symbol. getPreConvertMoney
 * holds the fee rule that decides the divisor.
 */
package com.mivelia.qianji.watchand.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.bill.MoneyMath;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 货币汇率转换
 */
public class CurrencyConvert {
    // 源币种缩写符
    @SerializedName("symbol")
    public String symbol;

    // 转换后的金额
    @SerializedName("converts")
    public List<CurrencyConvertItem> convertList;

    /**
     * Returns null for null input; otherwise it always returns an object, whose list may be empty.
     */
    public static CurrencyConvert fromCurrencyValues(CurrencyValues currencyValues, int billType) {
        if (currencyValues == null) { return null; }
        CurrencyConvert currencyConvert = new CurrencyConvert();
        currencyConvert.symbol = currencyValues.srcSymbol;
        List<CurrencyConvertItem> convertItems = new ArrayList<>();
        // Example: for a non-transfer bill with srcValue 102 and fee -2, the divisor becomes 100.
        double srcPreAdjustAmount = CurrencyConvert.getPreConvertMoney(billType, currencyValues.srcValue, currencyValues.getSrcFee());
        // An item is only added when the symbol is non-empty, the value is positive and the
        // divisor is nonzero. The last check keeps the division from running with a zero
        // denominator.
        if (!TextUtils.isEmpty(currencyValues.targetSymbol)
                && currencyValues.targetValue > 0
                && srcPreAdjustAmount != 0) {
            CurrencyConvertItem convertItem = new CurrencyConvertItem();
            convertItem.symbol = currencyValues.targetSymbol;
            // Continuing the example, a targetValue of 700 over the adjusted 100 gives a price of
            // 7 target units per source unit.
            convertItem.price = MoneyMath.div(currencyValues.targetValue, srcPreAdjustAmount);
            convertItems.add(convertItem);
        }
        if (!TextUtils.isEmpty(currencyValues.baseSymbol)
                && currencyValues.baseValue > 0
                && srcPreAdjustAmount != 0) {
            CurrencyConvertItem convertItem = new CurrencyConvertItem();
            convertItem.symbol = currencyValues.baseSymbol;
            convertItem.price = MoneyMath.div(currencyValues.baseValue, srcPreAdjustAmount);
            convertItems.add(convertItem);
        }
        currencyConvert.convertList = convertItems;
        return currencyConvert;
    }

    public CurrencyConvertItem getConvertItem(String symbol) {
        // Null or empty lists, and symbols with no match, return null; on duplicate symbols the
        // first item in the list wins.
        if (CollectionUtils.isNullOrEmpty(convertList)) { return null; }
        for (CurrencyConvertItem convertItem : convertList) {
            if (TextUtils.equals(convertItem.symbol, symbol)) { return convertItem; }
        }
        return null;
    }

    /**
     * A positive fee is deducted only when Bill.isAllTransfer(billType) is true, and a negative
     * fee only when it is false (by its absolute value). A zero fee, and the other two
     * combinations, return sourceMoney unchanged.
     */
    public static double getPreConvertMoney(int billType, double sourceMoney, double fee) {
        if (fee > 0) {
            if (Bill.isAllTransfer(billType)) {
                // 转账，需要在金额上扣除正数手续费
                return MoneyMath.subtract(sourceMoney, fee);
            }
        } else if (fee < 0) {
            if (!Bill.isAllTransfer(billType)) {
                // 支出-收入，需要在金额上扣除手续费
                return MoneyMath.subtract(sourceMoney, Math.abs(fee));
            }
        }
        return sourceMoney;
    }
}
