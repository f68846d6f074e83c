/*
 * Holds a bill's amounts as text ready to show, split into base-currency and other-currency parts
 * for converted bills; every field may be null.
 */
package com.mivelia.qianji.watchand.data.model

data class BillShowMoneys(
    /**
     * 总金额
     */
    var totalMoney: CharSequence? = null,
    /**
     * 含币种转换的时候显示，表示金额转换部分
     */
    var totalMoneyOnly: CharSequence? = null,
    /**
     * 含币种转换时，账本基准币种的金额部分
     */
    var baseMoney: CharSequence? = null,
    /**
     * 含币种转换时，其他币种的金额部分
     */
    var otherCurrencyMoney: CharSequence? = null,
    /**
     * 描述用的金额
     */
    var descMoney: CharSequence? = null
)
