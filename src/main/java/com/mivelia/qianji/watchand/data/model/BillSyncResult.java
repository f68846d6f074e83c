/*
 * Gson-mapped fields, named by their SerializedName keys: three arrays of bill ids, a has_failed
 * flag and a user id.
 */
package com.mivelia.qianji.watchand.data.model;

import com.google.gson.annotations.SerializedName;

public class BillSyncResult {
    @SerializedName("new_ids")
    public long[] new_ids;

    @SerializedName("update_ids")
    public long[] update_ids;

    @SerializedName("del_ids")
    public long[] del_ids;

    @SerializedName("has_failed")
    public boolean has_failed;


    @SerializedName("userid")
    public String userid;

}
