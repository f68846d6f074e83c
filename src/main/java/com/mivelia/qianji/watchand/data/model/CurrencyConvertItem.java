package com.mivelia.qianji.watchand.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 货币汇率转换
 */
public class CurrencyConvertItem {
    // 目标币种缩写符
    @SerializedName("symbol")
    public String symbol;
    // 兑换汇率
    @SerializedName("price")
    public double price;
    // 汇率价格更新时间
    @SerializedName("updatetime")
    public long updateTime;
}
