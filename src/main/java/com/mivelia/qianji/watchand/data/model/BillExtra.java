/*
 * Holds a bill's extra data: baoxiao state, refunds, fees, currency and flag bits. Its fields
 * carry Gson JSON names, and the object can also pass through an Android Parcel. Refunds exist in
 * two forms: the older single refundBillIdOld/refundMoneyOld pair, and the refundExtras map from
 * bill id to amount. The refund queries read the map when it is non-empty and fall back to the
 * pair only when both its id and amount are positive. Flag bits are tested and combined with
 * hasFlag and markFlag.
 */
package com.mivelia.qianji.watchand.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.bill.MoneyMath;

public class BillExtra implements Parcelable {
    /**
     * The SerializedName strings are the keys Gson reads and writes. A Java field can be renamed
     * freely, but changing a key means JSON written with the old key no longer fills that field.
     */
    @SerializedName("baoxiaoed")
    @Deprecated
    private int baoxiaoed;
    @SerializedName("baoxiaotime")
    @Deprecated
    private long baoxiaotimeInSec;
    @SerializedName("baoxiaov")
    @Deprecated
    private double baoxiaoMoney = -1;
    @SerializedName("baoxiaoasset")
    @Deprecated
    private long baoxiaoasset = -1;

    @SerializedName("transfee")
    private double transfee = 0;

    @SerializedName("curr")
    private CurrencyExtra currencyExtra;

    /**
     * -1 and 0 mean there is no single refund. Every refund query requires refundBillIdOld > 0 and
     * refundMoneyOld > 0 before it counts this pair.
     */
    @SerializedName("refundid")
    @Deprecated
    public long refundBillIdOld = -1;
    @SerializedName("refundv")
    @Deprecated
    public double refundMoneyOld = 0;

    @SerializedName("refundsid")
    public long refundSourceBillId = -1;

    @SerializedName("bxsid")
    public long baoxiaoSourceBillId = -1;

    /**
     * Maps a refund bill id to its amount. Every refund method treats a null map and an empty map
     * the same way.
     */
    @SerializedName("rfds")
    public HashMap<Long, Double> refundExtras;
    @SerializedName("bxs")
    public HashMap<Long, Double> baoxiaoExtras;

    /**
     * Bit set built from the FLAG_ constants below, so one bill can carry several flags at once.
     */
    @SerializedName("flag")
    private int flag = 0;

    @SerializedName("fee")
    private double fee = 0;

    public static final int FLAG_NONE = 0;
    //不计入的账单,
    public static final int FLAG_NOT_COUNT = 0x01;
    //不计入预算
    public static final int FLAG_NOT_BUDGET = 0x02;


    public BillExtra() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any added or moved field
     * must change both methods together. Both maps are created empty before readMap fills them, so
     * after unparceling they are never null; the refund and baoxiao checks treat empty like null
     * anyway.
     */
    public BillExtra(Parcel in) {
        baoxiaoed = in.readInt();
        baoxiaotimeInSec = in.readLong();
        baoxiaoMoney = in.readDouble();
        baoxiaoasset = in.readLong();
        transfee = in.readDouble();
        fee = in.readDouble();
        refundBillIdOld = in.readLong();
        refundMoneyOld = in.readDouble();
        refundSourceBillId = in.readLong();
        refundExtras = new HashMap<>();
        in.readMap(refundExtras, HashMap.class.getClassLoader());
        baoxiaoSourceBillId = in.readLong();
        baoxiaoExtras = new HashMap<>();
        in.readMap(baoxiaoExtras, HashMap.class.getClassLoader());
        currencyExtra = in.readParcelable(CurrencyExtra.class.getClassLoader());
        flag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baoxiaoed);
        dest.writeLong(baoxiaotimeInSec);
        dest.writeDouble(baoxiaoMoney);
        dest.writeLong(baoxiaoasset);
        dest.writeDouble(transfee);
        dest.writeDouble(fee);
        dest.writeLong(refundBillIdOld);
        dest.writeDouble(refundMoneyOld);
        dest.writeLong(refundSourceBillId);
        dest.writeMap(refundExtras);
        dest.writeLong(baoxiaoSourceBillId);
        dest.writeMap(baoxiaoExtras);
        dest.writeParcelable(currencyExtra, flags);
        dest.writeInt(flag);
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the Parcel is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field to rebuild BillExtra objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<BillExtra> CREATOR = new Creator<BillExtra>() {
        @Override
        public BillExtra createFromParcel(Parcel in) {
            return new BillExtra(in);
        }

        @Override
        public BillExtra[] newArray(int size) {
            return new BillExtra[size];
        }
    };

    public void setBaoXiao(boolean baoXiao) {
        // Stores seconds, not milliseconds: a clock of 12345678 ms gives baoxiaotimeInSec 12345.
        // Clearing the state resets the time to 0.
        baoxiaoed = baoXiao ? 1 : 0;
        if (baoXiao) {
            baoxiaotimeInSec = System.currentTimeMillis() / 1000;
        } else {
            baoxiaotimeInSec = 0;
        }
    }

    /**
     * Reads only the deprecated baoxiaoed field. hasBaoxiaoedV2 checks the baoxiaoExtras map
     * instead, and the two do not affect each other.
     */
    public boolean hasBaoxiaoedOld() {
        return baoxiaoed == 1;
    }

    public boolean hasBaoxiaoedV2() {
        return baoxiaoExtras != null && !baoxiaoExtras.isEmpty();
    }

    @Deprecated
    public long getBaoXiaoAssetId() {
        return baoxiaoasset;
    }

    public long getBaoxiaotimeInSec() {
        return baoxiaotimeInSec;
    }

    public double getBaoxiaoMoney() {
        return baoxiaoMoney;
    }

    public void setBaoxiaoMoney(double baoxiaoMoney) {
        this.baoxiaoMoney = baoxiaoMoney;
    }

    public void setCurrencyExtra(CurrencyExtra currencyExtra) {
        this.currencyExtra = currencyExtra;
    }

    public CurrencyExtra getCurrencyExtra() {
        return currencyExtra;
    }

    /**
     * For example, an empty map with refundBillIdOld 5 and refundMoneyOld 3.0 gives true; with
     * refundMoneyOld 0 it gives false.
     */
    public boolean hasRefund() {
        if (refundExtras != null && refundExtras.size() > 0) {
            return true;
        }
        return refundMoneyOld > 0 && refundBillIdOld > 0;
    }

    public List<Long> getRefundBillIds() {
        List<Long> ret = new ArrayList<>();
        // A non-empty map wins and the old pair is ignored even if it is also set. The ids come in
        // HashMap key order, not sorted.
        if (refundExtras != null && refundExtras.size() > 0) {
            ret.addAll(refundExtras.keySet());
        } else {
            if (refundBillIdOld > 0 && refundMoneyOld > 0) {
                ret.add(refundBillIdOld);
            }
        }
        return ret;
    }

    public int getRefundCount() {
        if (refundExtras != null && refundExtras.size() > 0) {
            return refundExtras.size();
        }
        // Like hasRefund and getRefundBillIds, the older single refund counts when the map is
        // empty.
        if (refundMoneyOld > 0 && refundBillIdOld > 0) {
            return 1;
        }
        return 0;
    }

    public double getTotalRefundMoney() {
        if (refundExtras != null && refundExtras.size() > 0) {
            double moneyTotal = 0;
            // For example, a map {7: 10.5, 9: 2.0} adds up through MoneyMath.plus to 12.5.
            for (long billId : refundExtras.keySet()) {
                moneyTotal = MoneyMath.plus(moneyTotal, refundExtras.get(billId));
            }
            return moneyTotal;
        }
        if (refundMoneyOld > 0 && refundBillIdOld > 0) {
            return refundMoneyOld;
        }
        return 0;
    }

    public long getRefundSourceBillId() {
        return refundSourceBillId;
    }

    public void removeRefund(long refundBillId) {
        // The old pair is checked first. When it is set, it is cleared whatever refundBillId is
        // passed, and the map is left unchanged. Only otherwise is refundBillId removed from the
        // map; an id not in the map changes nothing.
        if (refundBillIdOld > 0 && refundMoneyOld > 0) {
            refundBillIdOld = -1;
            refundMoneyOld = 0;
            return;
        }
        if (refundExtras != null && refundExtras.size() > 0) {
            refundExtras.remove(refundBillId);
        }
    }

    public void setTransfee(double transfee) {
        this.transfee = transfee;
    }

    public double getTransfee() {
        return transfee;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return this.flag;
    }

    public boolean hasFlag(int flag) {
        return hasFlag(this.flag, flag);
    }

    /**
     * For example, oflag 0x03 and flag 0x02 give 0x02, which is non-zero, so the result is true.
     * If flag has several bits, any one of them being set is enough.
     */
    public static boolean hasFlag(int oflag, int flag) {
        return (oflag & flag) != 0;
    }

    /**
     * Returns a new value and leaves the field alone, so store the result with setFlag. For
     * example, oflag 0x03 with flag 0x01 and mark false gives 0x02; mark true on 0x02 gives 0x03
     * again.
     */
    public static int markFlag(int oflag, int flag, boolean mark) {
        if (mark) {
            return oflag | flag;
        } else {
            return oflag & ~flag;
        }
    }

    /**
     * Returns the value stored under the fee key, which is separate from transfee.
     */
    public double getInstallmentFee() {
        return fee;
    }


    @Override
    public String toString() {
        // The baoxiao asset, baoxiao source id, baoxiao map, fee and flag are not included.
        return "baoxiaoed=" + baoxiaoed
                + ";baoxiaotimeInSec=" + baoxiaotimeInSec
                + ";baoxiaov=" + baoxiaoMoney
                + ";transfee=" + transfee
                + ";refundBillId=" + refundBillIdOld
                + ";refundMoney=" + refundMoneyOld
                + ";refundSourceBillId=" + refundSourceBillId
                + ";refundExtras=" + refundExtras
                + ";currency=" + currencyExtra;
    }
}
