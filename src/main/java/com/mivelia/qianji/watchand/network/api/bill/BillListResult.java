/*
 * Holds a month's bill-list reply: the bills themselves through ListResult, plus the year, the
 * month and an optional sync result, all set by BillListResultParser.
 */
package com.mivelia.qianji.watchand.network.api.bill;

import com.google.gson.annotations.SerializedName;
import com.mivelia.qianji.watchand.data.model.BillSyncResult;

import java.io.Serializable;

import result.ListResult;

/**
 * 查询列表 请求结果
 */

public class BillListResult extends ListResult implements Serializable {

    @SerializedName("sync_result")
    private BillSyncResult syncResult;

    /**
     * Package-private, unlike syncResult; stays 0 until a setter runs.
     */
    @SerializedName("month")
    int month;

    @SerializedName("year")
    int year;

    public int getMonth() {
        return this.month;
    }

    public BillSyncResult getSyncResult() {
        return this.syncResult;
    }

    public int getYear() {
        return this.year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSyncResult(BillSyncResult billSyncResult) {
        this.syncResult = billSyncResult;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
