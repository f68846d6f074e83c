package com.mivelia.qianji.watchand.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user, as the server sends it and as the account store keeps it.
 */
public class User {
    /**
     * Gson fills these fields through SerializedName. Renaming a Java field is harmless; changing
     * a name string breaks parsing.
     */
    @SerializedName("userid")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("vip")
    private int vip;

    @SerializedName("vipend")
    private long vipEndInSec;

    public String getId() {
        return id;
    }

    /**
     * Only exactly 1 counts.
     */
    public boolean isVip() {
        return vip == 1;
    }

    public long getVipEndInSec() {
        return vipEndInSec;
    }
}
