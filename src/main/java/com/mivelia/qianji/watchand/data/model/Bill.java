/*
 * Models one ledger entry (spend, income, transfer, debt, reimbursement, refund or packed
 * reimbursement) and carries it through three forms: Gson JSON for sync, Android Parcel, and a
 * SyncItem whose status drives upload or delete. Amounts come out in two ways: stat helpers read
 * BillExtra's currency, refund, reimbursement and fee data to give base-currency or
 * source-currency totals, and display helpers turn the same data into titles and money strings.
 * The formatted money string is cached in a transient field, so every mutator that changes the
 * amount must clear it. Nested comparators order lists by time, amount or reimbursement source.
 */
package com.mivelia.qianji.watchand.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.mivelia.qianji.watchand.R;

import app.bill.BillMoneyFormatter;
import app.bill.MoneyMath;
import app.bill.MoneyFormatter;
import app.sync.SyncItem;
import app.util.AppInfoUtils;
import app.util.DateUtils;
import app.util.Logger;
import account.AccountManager;
import common.CurrencyConfig;
import common.ImageKeys;
import common.ThemeColors;
import app.config.ImageHostConfig;
import app.currency.CurrencySymbols;
import book.CurrentBookHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 一条账单的各种信息.
 */
public class Bill implements Comparable<Bill>, Parcelable, SyncItem {

    /**
     * Separator placed between a source account name and a target account name in transfer text.
     */
    public static final String ACCOUNT_CONNECT = "->";//代表从什么账户转到什么账户。
    public static final Parcelable.Creator<Bill> CREATOR = new Parcelable.Creator<Bill>() {
        @Override
        public Bill createFromParcel(Parcel source) {
            return new Bill(source);
        }

        @Override
        public Bill[] newArray(int size) {
            return new Bill[size];
        }
    };
    /**
     * Platform codes. The repeat-task code 1 is honoured only together with importPackId, see
     * isFromRepeatTask; -1 also serves as the "all types" value in the static getTypeString.
     */
    public static final int BILL_PLATFORM_ALL = -1;
    public static final int BILL_PLATFORM_BY_HAND = 0;//手动添加
    public static final int BILL_PLATFORM_REPEAT_TASK_OLD = 1;//周期任务
    public static final int BILL_PLATFORM_IMPORT = 2;//导入
    public static final int BILL_PLATFORM_REPEAT_TASK = 120;//周期任务
    public static final int BILL_PLATFORM_INSTALLMENT = 121;//分期任务
    /**
     * Sync status values read by sync_is_delete and sync_is_update; STATUS_OK is neither deleted
     * nor pending upload.
     */
    public static final int STATUS_DELETE = 0;
    public static final int STATUS_OK = 1;
    public static final int STATUS_NOT_SYNC = 2;//未上传到服务器
    public static final int ALL = -1;


    /**
     * Bill type codes stored in the type field. The numbering is not contiguous (8 and 12 to 19
     * are unused), so checks must compare against these constants rather than ranges.
     */
    public static final int SPEND = 0;//支出
    public static final int INCOME = 1;//收入
    public static final int TRANSFER = 2;//转账
    public static final int CREDIT_HUANKUAN = 3;//信用卡还款
    public static final int BAOXIAO = 5;//报销
    public static final int ZHAIWU_SHOUKUAN = 4;//债务管理-收款
    public static final int ZHAIWU_DEBT = 6;//欠款记录
    public static final int ZHAIWU_LOAN = 7;//借款记录
    public static final int ZHAIWU_HUANKUAN = 9;//借款还款
    public static final int ZHAIWU_LIXI_SPEND = 10;//借款利息
    public static final int ZHAIWU_LIXI_INCOME = 11;//债务利息
    public static final int REFUND = 20;//退款
    public static final int ED_BAOXIAO = 21;
    /**
     * 打包的报销账单
     */
    public static final int PACK_BAOXIAO = 22;
    /**
     * setRemark truncates to this length; refund count limit is held here for callers.
     */
    public static final int MAX_REMARK_LENGTH = 500;
    public static final int MAX_REFUND_COUNT = 10;
    @SerializedName("id")
    private long billid;
    @SerializedName("userid")
    protected String userid;
    @SerializedName("time")
    /**单位为秒！
     *
     *  获取日期的时候一定要记得乘以1000！
     *
     *  */
    public long timeInSec;
    @SerializedName("type")
    /**账单类型
     *   可以取值如下：
     *   {@link #SPEND}
     *   {@link #INCOME}
     *   {@link #TRANSFER}
     *   {@link #CREDIT_HUANKUAN}
     *   {@link #BAOXIAO}
     */
    private int type;
    @SerializedName("remark")
    protected String remark;
    @SerializedName("money")
    private double money;
    @SerializedName("status")
    private int status = STATUS_OK;
    @SerializedName("cateid")
    private long categoryId;//分类id。
    @SerializedName("images")
    private ArrayList<String> images;//图片key或完整路径
    @Expose(serialize = false, deserialize = false)
    @Deprecated
    private int paytype;
    @SerializedName("updatetime")
    private long updateTimeInSec;
    @SerializedName("createtime")
    private long createtimeInSec;
    @SerializedName("platform")
    private int platform;//账单平台。0手动添加 1周期任务 2导入
    @SerializedName("assetid")
    private long assetid = -1;
    @SerializedName("fromid")
    private long fromid = -1;
    @SerializedName("targetid")
    private long targetid = -1;
    @SerializedName("category")
    private Category category;//所属分类。可以为空
    /**
     * 扩展字段。用于记录一些其他额外信息，如币种转换、报销、退款、标记、手续费等。
     */
    @SerializedName("extra")
    private BillExtra extra;

    @SerializedName("descinfo")
    public String descinfo;//描述
    @SerializedName("bookid")
    private long bookId;
    @SerializedName("username")
    private String username;
    @SerializedName("fromact")
    protected String fromact;
    @SerializedName("targetact")
    protected String targetact;
    @SerializedName("packid")
    protected long importPackId;
    @SerializedName("bookname")
    protected String bookName;

    /**
     * Boxed identifier kept apart from billid; it is set only through the full constructor or
     * set_id and is not written to the Parcel.
     */
    private Long _id;

    /**
     * Transient fields are skipped by Gson and so never reach toSyncJson; they hold view and cache
     * state only.
     */
    public transient boolean isLastInGroup = false;
    protected transient String remarkWithDate = null;
    public transient List<Bill> packBills = null;
    /**
     * Cached result of getMoneyStr; null or empty means it must be rebuilt on the next call.
     */
    private transient CharSequence moneyStr;


    /**
     * bookId starts at -1 so an entry with no book assigned can be told apart from a real book id;
     * the id fields keep their -1 field defaults.
     */
    public Bill() {
        bookId = -1;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding a field to one side
     * without the other shifts every later read.
     */
    public Bill(Parcel in) {
        bookId = -1;
        billid = in.readLong();
        userid = in.readString();
        timeInSec = in.readLong();
        type = in.readInt();
        remark = in.readString();
        money = in.readDouble();
        status = in.readInt();
        categoryId = in.readLong();
        images = in.createStringArrayList();
        updateTimeInSec = in.readLong();
        createtimeInSec = in.readLong();
        platform = in.readInt();
        assetid = in.readLong();
        fromid = in.readLong();
        targetid = in.readLong();
        category = in.readParcelable(Category.class.getClassLoader());
        extra = in.readParcelable(BillExtra.class.getClassLoader());
        descinfo = in.readString();
        bookId = in.readLong();
        importPackId = in.readLong();
    }

    /**
     * Full-field constructor; unlike the other constructors it sets paytype and _id and leaves
     * category null.
     */
    public Bill(Long _id, long billid, String userid, long timeInSec, int type, String remark, double money, int status, long categoryId, ArrayList<String> images, int paytype, long updateTimeInSec, long createtimeInSec, int platform, long assetid, long fromid, long targetid, BillExtra extra, String descinfo, long bookId, String username, String fromact, String targetact, long importPackId, String bookName) {
        this._id = _id;
        this.billid = billid;
        this.userid = userid;
        this.timeInSec = timeInSec;
        this.type = type;
        this.remark = remark;
        this.money = money;
        this.status = status;
        this.categoryId = categoryId;
        this.images = images;
        this.paytype = paytype;
        this.updateTimeInSec = updateTimeInSec;
        this.createtimeInSec = createtimeInSec;
        this.platform = platform;
        this.assetid = assetid;
        this.fromid = fromid;
        this.targetid = targetid;
        this.extra = extra;
        this.descinfo = descinfo;
        this.bookId = bookId;
        this.username = username;
        this.fromact = fromact;
        this.targetact = targetact;
        this.importPackId = importPackId;
        this.bookName = bookName;
    }

    /**获取input的账单id*/
    public static long billIdOf(Bill input) {
        return input.billid;
    }

    /**
     * 获取input的额外属性
     */
    public static BillExtra extraOf(Bill input) {
        return input.extra;
    }

    /**
     * 新建一个账单实例
     */
    public static Bill newInstance(
            int billType, String remark, double money,
            long timeInSec,
            ArrayList<String> images) {
        // New entries get a generated id, the logged-in user and the current book, and start as
        // STATUS_NOT_SYNC so sync_is_update reports them for upload; create and update time share
        // one timestamp.
        Bill result = new Bill();
        result.billid = AppInfoUtils.generateId();
        result.userid = AccountManager.getInstance().getLoginUserID();
        result.timeInSec = timeInSec;
        result.type = billType;
        result.remark = remark;
        result.money = money;
        result.status = Bill.STATUS_NOT_SYNC;
        result.images = images;
        result.updateTimeInSec = result.createtimeInSec = DateUtils.currentTimeSeconds();
        result.setBookId(CurrentBookHolder.getInstance().getCurrentBookId());
        return result;
    }

    /**
     * 根据一条存在的账单，获取报销打包账单(套包实例)
     */
    public static Bill newPackBill(Bill baoxiaoBill) {
        // The pack is a display container: billid stays 0, bookId stays -1 and status is OK, so
        // sync reports it as neither updated nor deleted. Its money grows only through
        // addPackBill.
        Bill result = new Bill();
        result.type = Bill.PACK_BAOXIAO;
        result.userid = baoxiaoBill.userid;
        result.importPackId = baoxiaoBill.importPackId;
        result.status = STATUS_OK;//不需要同步
        result.timeInSec = baoxiaoBill.timeInSec;
        return result;
    }

    /**
     * 获得大图
     *
     * @param s
     * @return
     */
    public static String parseLargeImage(String s) {
        return getImageUrl(s, true);
    }

    /**
     * 获得小图
     *
     * @param s
     * @return
     */
    public static String parseSmallImage(String s) {
        return getImageUrl(s, false);
    }

    private static String getImageUrl(String keyOrUrl, boolean huge) {
        // Empty key yields an empty string and a full http URL is returned untouched; only bare
        // keys are joined to the image host.
        if (TextUtils.isEmpty(keyOrUrl)) {
            return "";
        }
        if (AppInfoUtils.isHttpUrl(keyOrUrl)) {
            return keyOrUrl;
        }
        StringBuilder sb = new StringBuilder(ImageHostConfig.INSTANCE.getBillImageHost());
        sb.append(keyOrUrl);
        // The suffix depends on both the key and the requested size. A plain key "abc" asked for
        // small becomes host + "abc!webpsmall240"; a key ending in the huge suffix asked for large
        // becomes host + key + "!huge".
        if (isHugeImage(keyOrUrl)) {
            sb.append(huge ? "!huge" : "!hugesm240");
        } else {
            sb.append(huge ? "!webporigin" : "!webpsmall240");
        }
        String host = sb.toString();
        if (Logger.instance.isEnabled()) {
            Logger.instance.logInfo("=======bill image " + host);
        }
        return host;
    }

    /**
     * Resolves a title in three stages: fixed labels for transfer, debt and packed types; then the
     * category name when parseCateName is set and a category exists; then a generic label by type.
     * detailed only changes the debt labels.
     */
    private static String getTypeString(Context context, Bill input, boolean parseCateName, boolean detailed) {
        switch (input.type) {
            case Bill.TRANSFER:
                return context.getString(R.string.transfer);
            case Bill.CREDIT_HUANKUAN:
                return context.getString(R.string.bill);
            case Bill.ZHAIWU_SHOUKUAN:
                return context.getString(detailed ? R.string.shoukuan_record_10 : R.string.jiebei);
            case Bill.ZHAIWU_DEBT:
                return context.getString(detailed ? R.string.qiankuan_record_10 : R.string.debt);
            case Bill.ZHAIWU_LOAN:

                return context.getString(detailed ? R.string.jiekuan_record_10 : R.string.loan);
            case Bill.ZHAIWU_HUANKUAN:
                return context.getString(detailed ? R.string.huankuan_record_10 : R.string.bill);
            case Bill.ZHAIWU_LIXI_INCOME:
                return context.getString(detailed ? R.string.zhaiwu_lixi_income_10 : R.string.zhaiwu_lixi_income);
            case Bill.ZHAIWU_LIXI_SPEND:
                return context.getString(detailed ? R.string.zhaiwu_lixi_spend_10 : R.string.zhaiwu_lixi_spend);
            case Bill.ED_BAOXIAO:
                return context.getString(R.string.baoxiao_pack);
            case Bill.PACK_BAOXIAO:
                // A pack holding 3 bills gives the pack label followed by "(3)"; with 0 or 1 bill,
                // or a null list, the count is left off.
                List<Bill> packBills = input.packBills;
                int size = packBills != null ? packBills.size() : 0;
                return size > 1 ? context.getString(R.string.baoxiao_pack) + "(" + size + ")" : context.getString(R.string.baoxiao_pack);
        }
        if (parseCateName) {
            Category cate = input.category;
            if (cate != null) {
                // Reimbursement and refund entries with a category read as the type label, a
                // middle dot and the category name; other types show the bare category name.
                if (input.type == Bill.BAOXIAO) {
                    return context.getString(R.string.baoxiao) + "·" + cate.getName();
                } else if (input.type == Bill.REFUND) {
                    return context.getString(R.string.refund) + "·" + cate.getName();
                }
                return cate.getName();
            }
        }

        switch (input.getType()) {
            case SPEND:
                return context.getString(R.string.spend);
            case INCOME:
                return context.getString(R.string.income);
            case BAOXIAO:
                return context.getString(R.string.baoxiao);
            case REFUND:
                return context.getString(R.string.refund);
            default:
                return context.getString(R.string.other);
        }
    }

    /**
     * 返回所有支出类型
     */
    public static int[] getAllSpendTypes() {
        // Lists the two spend-like types, the same pair isAllSpend accepts.
        int[] all = new int[2];
        all[0] = Bill.SPEND;
        all[1] = Bill.ZHAIWU_LIXI_SPEND;
        return all;
    }

    /**
     * Maps a type to a text color; spend and interest spend share one color, income and interest
     * income another, and unlisted types use the title color.
     */
    public static int getMoneyColorByType(Context ctx, int type) {
        if (type == Bill.BAOXIAO) {
            return ThemeColors.getColorBaoxiao(ctx);
        } else if (type == Bill.REFUND) {
            return ThemeColors.getColorRefund(ctx);
        } else if (type == Bill.SPEND || type == Bill.ZHAIWU_LIXI_SPEND) {
            return ThemeColors.getSpendColor();
        } else if (type == Bill.INCOME || type == Bill.ZHAIWU_LIXI_INCOME) {
            return ThemeColors.getIncomeColor();
        } else if(type == Bill.ZHAIWU_LOAN){
            return ThemeColors.getLoanColor();
        }else if(type == Bill.ZHAIWU_DEBT){
            return ThemeColors.getDebtColor();
        }else {
            return ThemeColors.getColorTextTitle(ctx);
        }
    }

    /**
     * 获取一条账单的货币符号
     */
    public static String getOutMoneySign(Bill input) {
        // Gives a currency sign only when multi-currency or RMB display is on, using the entry's
        // source currency or else the base currency; otherwise returns null, which getFeeMoneyStr
        // passes on to the formatter.
        if (CurrencyConfig.enableMultipleCurrency() || CurrencyConfig.showRmb()) {
            CurrencyExtra cur = input.getCurrencyExtra();
            String outCur = cur != null ? cur.srcSymbol : CurrencyConfig.getBaseCurrency();
            return CurrencySymbols.INSTANCE.getCurrencySign(outCur);
        }
        return null;
    }

    /**获取input的资产id，如果没有则返回-1*/
    public static long getZhaiwuAboutAssetId(Bill input) {
        // Paired with getZhaiwuCurrentAssetId: for repayment and loan this side is fromid, for
        // collection and debt it is targetid, and for interest it is assetid, while the
        // current-asset side uses assetid or fromid.
        if (input.isZhaiWuHuanKuan()) {
            return input.getFromid();
        } else if (input.isZhaiWuShouKuan()) {
            return input.getTargetid();
        } else if (input.isZhaiWuLiXiIncome() || input.isZhaiWuLiXiSpend()) {
            return input.getAssetid();
        } else if (input.isZhaiwuDebt()) {
            return input.getTargetid();
        } else if (input.isZhaiwuLoan()) {
            return input.getFromid();
        } else {
            return -1;
        }
    }

    public static long getZhaiwuCurrentAssetId(Bill input) {
        // Repayment, collection, debt and loan entries keep the moving account in assetid;
        // interest entries keep it in fromid. Any non-debt type yields -1.
        if (input.isZhaiWuHuanKuan() || input.isZhaiWuShouKuan() || input.isZhaiwuDebt() || input.isZhaiwuLoan()) {
            return input.getAssetid();
        } else if (input.isZhaiWuLiXiIncome() || input.isZhaiWuLiXiSpend()) {
            return input.getFromid();
        } else {
            return -1;
        }
    }

    public static boolean canUseCoupont(int type) {
        // Allowed types are transfer, credit-card repayment, spend and reimbursement.
        return isAllTransfer(type) || type == Bill.SPEND || type == Bill.BAOXIAO;

    }

    /**
     * Covers the six debt codes; ED_BAOXIAO, REFUND and PACK_BAOXIAO fall outside.
     */
    public static boolean isZhaiwuType(int type) {
        switch (type) {
            case Bill.ZHAIWU_SHOUKUAN:
            case Bill.ZHAIWU_LOAN:
            case Bill.ZHAIWU_DEBT:
            case Bill.ZHAIWU_HUANKUAN:
            case Bill.ZHAIWU_LIXI_INCOME:
            case Bill.ZHAIWU_LIXI_SPEND:
                return true;
            default:
                return false;
        }
    }

    public static boolean isAllTransfer(int billType) {
        // Groups plain transfers with credit-card repayment; getMoneyStr rebuilds the string every
        // time for both.
        return billType == Bill.TRANSFER || billType == Bill.CREDIT_HUANKUAN;
    }

    /**是否是正常类型  支出 收入 报销 */
    public static boolean isBillType(int type) {
        return type == Bill.SPEND || type == Bill.INCOME ||
                type == Bill.BAOXIAO;
    }
    //是否是欠款记录类型的账单
    public static boolean isDebtRecord(int type) {
        return type == Bill.ZHAIWU_DEBT;
    }
    public static boolean isSupportBaoxiaoType(int type) {
        return type == SPEND;
    }
    public static boolean isHugeImage(String key) {
        // True only for non-empty keys ending in the huge-image suffix; getImageUrl uses it to
        // choose the suffix family.
        return !TextUtils.isEmpty(key) && (key.endsWith(ImageKeys.HugeBillImageKeySuffix));
    }

    public boolean isSpend() {
        return type == Bill.SPEND;
    }

    public boolean isIncome() {
        return type == Bill.INCOME;
    }

    public boolean isBaoXiao() {
        return type == Bill.BAOXIAO;
    }

    public boolean isRefund() {
        return type == Bill.REFUND;
    }

    public boolean isZhaiwuLoan() {
        return type == Bill.ZHAIWU_LOAN;
    }
    public boolean isZhaiwuDebt(){
        return type  == Bill.ZHAIWU_DEBT;
    }

    public boolean isEDBaoxiao() {
        return type == Bill.ED_BAOXIAO;
    }

    /**打包的报销账单*/
    public boolean isPackBaoxiao() {
        return type == Bill.PACK_BAOXIAO;
    }

    /**转账*/
    public boolean isTransfer() {
        return type == Bill.TRANSFER;
    }

    /**信用卡还款*/
    public boolean isCreditHuanKuan() {
        return type == Bill.CREDIT_HUANKUAN;
    }

    public boolean isZhaiWuShouKuan() {
        return type == Bill.ZHAIWU_SHOUKUAN;
    }

    public boolean isZhaiWuHuanKuan() {
        return type == Bill.ZHAIWU_HUANKUAN;
    }

    public boolean isZhaiWuLiXiIncome() {
        return type == Bill.ZHAIWU_LIXI_INCOME;
    }

    public boolean isZhaiWuLiXiSpend() {
        return type == Bill.ZHAIWU_LIXI_SPEND;
    }

    public boolean isAllIncome() {
        // Interest income is counted with ordinary income, matching the shared color in
        // getMoneyColorByType.
        return isIncome() || isZhaiWuLiXiIncome();
    }

    public boolean isAllSpend() {
        return isSpend() || isZhaiWuLiXiSpend();
    }

    public boolean isSupportRefundType() {
        //只有支出和报销支持退款
        return isSpend() || isBaoXiao();
    }

    @Override
    public int hashCode() {
        // Uses only the low 32 bits of billid, as equals compares billid alone. Bills with ids
        // that differ only in the high bits share a bucket but are still told apart by equals.
        return (int) billid;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is billid alone, so two objects with different content but the same billid are
        // equal and collapse to one element in sets and maps.
        if (o instanceof Bill) {
            Bill b = (Bill) o;
            return b.getBillid() == billid;
        }
        return false;
    }

    /**
     * Copies content from input but keeps this object's billid, _id, importPackId, paytype,
     * account names and book name. Images and extra are shared by reference, so later edits
     * through either object reach both.
     */
    public void clone(Bill input) {
        if (input == null) {
            return;
        }
        //FIXME:保证clone的一致性
        userid = input.userid;
        timeInSec = input.timeInSec;
        type = input.type;
        remark = input.remark;
        // Going through setMoney clears the cached money string so the copied amount is shown.
        setMoney(input.money);
        status = input.status;
        categoryId = input.categoryId;
        category = input.category;
        images = input.images;
        updateTimeInSec = input.updateTimeInSec;
        createtimeInSec = input.createtimeInSec;
        platform = input.platform;
        assetid = input.assetid;
        fromid = input.fromid;
        targetid = input.targetid;
        extra = input.extra;
        descinfo = input.descinfo;
        bookId = input.bookId;
        username = input.username;
        // Clears the cached date-and-remark text, which is the only place outside its first build
        // that this cache is reset.
        remarkWithDate = null;
    }

    /**添加一条打包的账单，并累加金额*/
    public void addPackBill(Bill bill) {
        if (bill == null) {
            return;
        }
        if (packBills == null) {
            packBills = new ArrayList<>();
        }
        // The list does not check for duplicates; adding the same bill twice counts its amount
        // twice.
        packBills.add(bill);
        // Each added bill contributes its base-currency stat amount: a pack at 0 given bills worth
        // 12.5 and 7.5 ends at 20.
        money = MoneyMath.plus(money, bill.getMoneyForStat(null));
        moneyStr = null;
    }

    //是否计算到预算中。如果为true，那么就是不计入预算!
    public boolean isNotBudget() {
        // Reads bit flag 2 of extra; no extra means the entry counts toward the budget.
        return extra != null && extra.hasFlag(2);
    }

    //是否不计入收入和支出统计。
    public boolean isNotCount() {
        // Reads bit flag 1 of extra; with no extra the entry is counted.
        return extra != null && extra.hasFlag(1);
    }

    //退款相关
    public boolean hasRefund() {
        return extra != null && extra.hasRefund();
    }

    //旧版报销信息
    @Deprecated
    public boolean hasBaoXiaoedOld() {
        return isBaoXiao() && extra != null && extra.hasBaoxiaoedOld();
    }
    //新版的分录报销
    public boolean hasBaoXiaoedV2() {
        return isBaoXiao() && extra != null && extra.hasBaoxiaoedV2();
    }

    //有新版或旧版的报销信息
    public boolean hasBaoXiaoedCompat() {
        // The new-style record is checked first; both need the type to be BAOXIAO.
        return hasBaoXiaoedV2() || hasBaoXiaoedOld();
    }

    //旧版报销的资产id
    @Deprecated
    public long getBaoXiaoAssetIdOld() {
        // The old-style record keeps the asset in targetid when positive, otherwise in extra.
        if (hasBaoXiaoedOld()) {
            if (targetid > 0) {
                return targetid;
            }
            if (extra != null) {
                return extra.getBaoXiaoAssetId();
            }
        }
        return -1;
    }

    public long getBaoxiaoAssetIdV2() {
        return assetid;
    }

    //获取兼容的已报销金额
    public double getBaoxiaoedMoneyCompat() {
        // New-style data wins when both exist, so the old amount is read only when no new entries
        // are present.
        if (hasBaoXiaoedV2()) {
            return getBaoxiaoedMoneyV2();
        }
        if (hasBaoXiaoedOld()) {
            return getBaoxiaoedMoneyOld();
        }
        return 0;
    }
    //获取新版本的已报销的金额
    public double getBaoxiaoedMoneyV2() {
        // Sums all new-style per-entry reimbursed amounts; with none recorded the total is 0.
        double result = 0;
        if (extra != null && extra.baoxiaoExtras != null) {
            for (Double db : extra.baoxiaoExtras.values()) {
                result += db;
            }
        }
        return result;
    }
    /**报销金额*/
    @Deprecated
    public double getBaoxiaoedMoneyOld() {
        // A negative stored amount means none was entered, so the full money counts as reimbursed:
        // money 80 with stored -1 gives 80.
        double bxMoney = extra.getBaoxiaoMoney();
        if (bxMoney >= 0) {
            return bxMoney;
        }
        return money;
    }

    /**是否自定义了报销金额*/
    public boolean hasCustomeBaoxiaoMoney() {
        double bxMoney = getBaoxiaoedMoneyCompat();
        // True when there is reimbursement data and its total is non-negative and differs from
        // money. For example, money 100 with 60 reimbursed gives true.
        return hasBaoXiaoedCompat() && bxMoney >= 0 && bxMoney != money;
    }

    /**扣除退款和新版报销后的金额*/
    public double getRealMoney() {
        // Only refunds and new-style reimbursements are taken off. Money 100, refunds 20 and
        // reimbursed entries 30 gives 50; old-style reimbursement leaves the amount untouched.
        double result = money;
        if (hasRefund()) {
            result = MoneyMath.subtract(result, extra.getTotalRefundMoney());
        }
        if (hasBaoXiaoedV2()) {
            return MoneyMath.subtract(result, getBaoxiaoedMoneyCompat());
        }
        return result;
    }

    //获取已退款总金额
    public double getTotalRefundMoneyForStat(String outCur) {
        double money = 0;
        //如果不支持退款则直接返回0，不走下面的方法。
        if (isSupportRefundType() && hasRefund()) {
            // Refunds are kept in the source currency, so conversion happens only when the caller
            // wants the base currency, signalled by a null outCur.
            money = extra.getTotalRefundMoney();
            //换算为基准货币
            if (outCur == null) {
                CurrencyExtra cur = getCurrencyExtra();
                if (cur != null) {
                    // Scales by baseValue over srcValue and rounds to two places: refund 50 with
                    // src 100 and base 700 gives 350.00.
                    money = MoneyMath.round2(MoneyMath.multiply(money, MoneyMath.div(cur.baseValue, cur.srcValue)));
                }
            }
        }
        return money;
    }

    public BillExtra getExtra() {
        return extra;
    }

    /**退款账单的统计金额*/
    public double getRefundStat(String outCur) {
        return getTransferStat(outCur);
    }

    /**附加费的统计金额*/
    public double getTransFeeForStat(String outCur) {
        // A zero fee returns early, skipping the currency lookup.
        double result = getTransFee();
        if (result == 0) {
            return 0;
        }
        CurrencyExtra cur = getCurrencyExtra();
        // Converts only for base-currency output and when a base symbol and a positive base value
        // exist: fee 2 with src 100 and base 650 gives 13; any non-null outCur leaves the fee in
        // source units.
        if (cur != null && outCur == null && !TextUtils.isEmpty(cur.baseSymbol) && cur.baseValue > 0) {
            result = MoneyMath.multiply(MoneyMath.div(cur.baseValue, cur.srcValue), result);
        }
        return result;
    }

    /**获取附加费*/
    public double getTransFee() {
        if (extra != null) {
            return extra.getTransfee();
        }
        return 0;
    }

    /**获取分期手续费*/
    public double getInstallmentFee() {
        if (extra != null) {
            return extra.getInstallmentFee();
        }
        return 0;
    }

    //退款和新版本报销统计。
    public double getTransferStat(String outCur) {
        // Picks the stored value matching the requested currency: outCur equal to the source
        // symbol gives srcValue, equal to the target symbol gives targetValue, and anything else,
        // including null, gives the raw money.
        double money = this.money;
        if (outCur != null && extra != null && extra.getCurrencyExtra() != null) {
            CurrencyExtra cur = extra.getCurrencyExtra();
            if (TextUtils.equals(cur.srcSymbol, outCur)) {
                return cur.srcValue;
            } else if (TextUtils.equals(cur.targetSymbol, outCur)) {
                return cur.targetValue;
            }
        }
        return money;
    }

    public double getEDBaoXiaoStat(String outCur) {
        return getTransferStat(outCur);
    }

    /**获取退款来源的账单id
     *
     * */
    public long getRefundSourceBillId() {
        if (extra != null) {
            return extra.getRefundSourceBillId();
        }
        return -1;
    }

    /**获取一条账单的货币信息
     *
     *可能为空。
     * */
    public CurrencyExtra getCurrencyExtra() {
        if (extra != null) {
            return extra.getCurrencyExtra();
        }
        return null;
    }

    public double getMoneyForStat(String outCur) {
        // For base-currency output it uses the stored base amount only when its symbol matches the
        // current base currency and the value is positive; otherwise it falls back to the raw
        // money, for example after the base currency was changed.
        if (outCur == null) {
            CurrencyExtra cur = this.getCurrencyExtra();
            if (cur != null && cur.baseSymbol != null && cur.baseValue > 0 && TextUtils.equals(cur.baseSymbol, CurrencyConfig.getBaseCurrency())) {
                //以基准货币统计
                return cur.baseValue;
            }
        }
        return money;
    }

    public boolean hasMultiplePackBills() {
        return packBills != null && packBills.size() > 1;
    }

    public CharSequence getSubMoneyStr(Context ctx, boolean ignoreCalType, boolean alwaysShowMore) {
        // With alwaysShowMore false the result is the description or null; with it true, refund
        // and fee notes are appended in one bracket, such as desc + "(refund part, fee part)".
        CharSequence desc = ignoreCalType ? getDescinfo() : null;
        if (!alwaysShowMore) {
            return desc;
        } else {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(desc)) {
                ssb.append(desc);
            }
            CharSequence refundStr = getRefundMoneyStr(ctx);
            if (!TextUtils.isEmpty(refundStr)) {
                ssb.append("(").append(refundStr);
            }
            CharSequence transFeeStr = getFeeMoneyStr(ctx);
            if (!TextUtils.isEmpty(transFeeStr)) {
                // Checked against null because getRefundMoneyStr returns null rather than an empty
                // string when there is no refund, so a fee without a refund opens the bracket
                // itself.
                if (refundStr == null) {
                    ssb.append("(");
                } else {
                    ssb.append(", ");
                }
                ssb.append(transFeeStr);
            }
            if (!TextUtils.isEmpty(refundStr) || !TextUtils.isEmpty(transFeeStr)) {
                ssb.append(")");
            }
            return ssb;
        }
    }

    /**退款金额信息*/
    public CharSequence getRefundMoneyStr(Context ctx) {
        // Refund text only for spend and reimbursement entries, matching
        // getTotalRefundMoneyForStat.
        if (isSupportRefundType() && hasRefund()) {
            double refundMoney = extra.getTotalRefundMoney();
            StringBuilder sb = new StringBuilder();
            // An exact full refund shows only the refunded label; a partial one, such as 30 of
            // 100, shows the refund label, the source-currency sign and 30.
            if (refundMoney == money) {
                sb.append(ctx.getString(R.string.has_refund));
            } else {
                CurrencyExtra cur = extra.getCurrencyExtra();
                sb.append(ctx.getString(R.string.refund));
                sb.append(BillMoneyFormatter.INSTANCE.getMoneySign(cur != null ? cur.srcSymbol : null));
                sb.append(MoneyFormatter.formatNumber(refundMoney));
            }
            return sb.toString();
        }
        return null;
    }

    //手续费相关
    public CharSequence getFeeMoneyStr(Context ctx) {
        double transFee = getTransFee();
        if (transFee == 0) {
            return null;
        }
        String cur = getOutMoneySign(this);
        StringBuilder sb = new StringBuilder();
        // The sign picks the wording: a fee of -3 shows the deduction label and 3, a fee of 3
        // shows the added label and 3.
        if (transFee > 0) {
            sb.append(ctx.getString(R.string.transfee_add));
        } else {
            transFee = Math.abs(transFee);
            sb.append(ctx.getString(R.string.transfee_sub));
        }
        sb.append(BillMoneyFormatter.INSTANCE.formatMoney(transFee, cur));
        return sb;
    }

    public long getBillid() {
        return billid;
    }

    public void setBillid(long id) {
        billid = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public long getTimeInSec() {
        return timeInSec;
    }

    public void setTimeInSec(long timeInSec) {
        this.timeInSec = timeInSec;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // Remarks of 500 characters or more are cut to the first 500, so a 600-character remark
        // keeps 500; null passes through.
        if (remark != null && remark.length() >= MAX_REMARK_LENGTH) {
            remark = remark.substring(0, MAX_REMARK_LENGTH);
        }
        this.remark = remark;
    }

    /**记录月日，备注的字符*/
    public String getRemarkWithDate() {
        // Built once from the time in seconds times 1000 plus the remark; setRemark and
        // setTimeInSec do not clear it, so only clone forces a rebuild.
        if (remarkWithDate == null) {
            remarkWithDate = DateUtils.formatMonthDay(timeInSec * 1000);
            if (!TextUtils.isEmpty(remark)) {
                remarkWithDate += " " + remark;
            }
        }
        return remarkWithDate;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        // Any change to money must drop the cached string, otherwise getMoneyStr keeps showing the
        // old amount.
        this.money = money;
        moneyStr = null;
    }

    public void setMoney(Float money) {
        // The Float is read as a float then widened to double, so the stored value carries float
        // precision.
        this.money = money.floatValue();
        moneyStr = null;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getFirstImage() {
        return images != null && images.size() > 0 ? images.get(0) : null;
    }

    public long getUpdateTimeInSec() {
        return updateTimeInSec;
    }

    public void setUpdateTimeInSec(long updateTimeInSec) {
        this.updateTimeInSec = updateTimeInSec;
    }

    public long getCreatetimeInSec() {
        return createtimeInSec;
    }

    public void setCreatetimeInSec(long createtimeInSec) {
        this.createtimeInSec = createtimeInSec;
    }

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }

    @Deprecated
    public int getPaytype() {
        return paytype;
    }

    @Deprecated
    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
        // Keeps categoryId in step with the category object so both sync JSON and display agree.
        this.categoryId = category.getId();
    }

    public long getAssetid() {
        return assetid;
    }

    @Deprecated
    public void setAssetid(long assetid) {
        this.assetid = assetid;
    }

    /**获取平台*/
    public int getPlatform() {
        return platform;
    }

    /**设定一条账单的平台*/
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /**是否显示账单的平台信息*/
    public boolean showPlatform() {
        // True for repeat-task entries and for installment entries; imports and hand-entered
        // entries are not marked.
        return isFromRepeatTask() || (this.platform == BILL_PLATFORM_INSTALLMENT);
    }

    /**
     * 是否是来自周期账单
     */
    public boolean isFromRepeatTask() {
        //老版本数据处理。
        return platform == BILL_PLATFORM_REPEAT_TASK || (platform == BILL_PLATFORM_REPEAT_TASK_OLD && importPackId > 1610208000);
    }
    public long getFromid() {
        return fromid;
    }

    @Deprecated
    public void setFromid(long fromid) {
        this.fromid = fromid;
    }

    public long getTargetid() {
        return targetid;
    }

    @Deprecated
    public void setTargetid(long targetid) {
        this.targetid = targetid;
    }

    public String getFromact() {
        return fromact;
    }

    public void setFromact(String fromact) {
        this.fromact = fromact;
    }

    public String getTargetact() {
        return targetact;
    }

    public void setTargetact(String targetact) {
        this.targetact = targetact;
    }

    public String getDescinfo() {
        return descinfo;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public long getImportPackId() {
        return importPackId;
    }

    public void setImportPackId(long importPackId) {
        this.importPackId = importPackId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * Copies both the id and the name so the book shown matches the book the entry is saved under.
     */
    public void setBook(Book book) {
        setBookId(book.getBookId());
        setBookName(book.getName());
    }

    @Override
    public long sync_get_id() {
        // Sync matches records by billid, the same key equals uses.
        return getBillid();
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public boolean supportSubBill() {
        // Only spend and reimbursement entries accept sub-entries, the same pair that supports
        // refunds.
        return isSpend() || isBaoXiao();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_id=").append(_id);
        sb.append(";");
        sb.append("billid=").append(billid);
        sb.append(";");
        sb.append("userid=").append(userid);
        sb.append(";");
        sb.append("bookid=").append(bookId);
        sb.append(";");
        sb.append("timeInSec=").append(timeInSec);
        sb.append(";");
        sb.append("type=").append(type);
        sb.append(";");
        sb.append("remark=").append(remark);
        sb.append(";");
        sb.append("money=").append(money);
        sb.append(";");
        sb.append("status=").append(status);
        sb.append(";");
        sb.append("categoryId=").append(categoryId);
        sb.append(";");
        sb.append("platform=").append(platform);
        sb.append(";");
        sb.append("assetId=").append(assetid);
        sb.append(";");
        sb.append("fromId=").append(fromid);
        sb.append(";");
        sb.append("targetId=").append(targetid);
        sb.append(";");
        sb.append("extra=").append(extra);
        return sb.toString();
    }

    @Override
    public boolean sync_is_delete() {
        // Sync state follows the status field: STATUS_DELETE asks for deletion, STATUS_NOT_SYNC
        // asks for upload, and STATUS_OK asks for neither.
        return status == STATUS_DELETE;
    }

    @Override
    public boolean sync_is_update() {
        return status == STATUS_NOT_SYNC;
    }

    public CharSequence getMoneyStr(Context ctx) {
        // Passes -1 as the type label id, the value meaning no specific label.
        return getMoneyStr(ctx, -1L);
    }

    public CharSequence getMoneyStr(Context ctx, long typeLabelId) {
        // Transfer and credit-card repayment strings are rebuilt on every call. Other types reuse
        // the cached string until setMoney, addPackBill, resetMoneyStr() or undoBaoxiao() clears
        // it.
        if (TextUtils.isEmpty(moneyStr) || isAllTransfer(type)) {
            moneyStr = BillMoneyFormatter.INSTANCE.getMoneyValue(ctx, true, this, typeLabelId).getTotalMoney();
        }
        return moneyStr;
    }

    public void setExtra(BillExtra extra) {
        this.extra = extra;
    }

    public void setFlag(int flag) {
        if (extra == null) {
            extra = new BillExtra();
        }
        // Creates an empty extra on demand so flags can be set on a bill that has none.
        extra.setFlag(flag);
    }

    public void setCurrencyExtra(CurrencyExtra currencyExtra) {
        // Clearing currency data never creates an extra; setting it creates one if needed.
        if (currencyExtra == null) {
            if (extra != null) {
                extra.setCurrencyExtra(null);
            }
            return;
        }

        if (extra == null) {
            extra = new BillExtra();
        }

        extra.setCurrencyExtra(currencyExtra);
    }

    /**
     * 撤销报销账单
     */
    public void undoBaoxiao() {
        if (!isBaoXiao()) {
            return;
        }
        // 清除新版报销信息
        extra.baoxiaoExtras = null;
        // Dropping the reimbursement entries changes the shown amount, so the cached money string
        // is cleared.
        resetMoneyStr();
    }

    public void resetMoneyStr() {
        moneyStr = null;
    }

    @Override
    public JsonObject toSyncJson() {
        Gson gson = new Gson();
        // Gson serializes all non-transient fields under their serialized names; the view-only
        // keys removed next are then stripped so they are not uploaded.
        JsonObject billJson = (JsonObject) gson.toJsonTree(this);
        billJson.remove("category");
        billJson.remove("fromact");
        billJson.remove("targetact");
        billJson.remove("paytype");
        billJson.remove("bookname");
        return billJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor. username, fromact, targetact, bookName,
        // _id and paytype are not written, so a copy read from a Parcel has them null or zero.
        dest.writeLong(this.billid);
        dest.writeString(this.userid);
        dest.writeLong(this.timeInSec);
        dest.writeInt(this.type);
        dest.writeString(this.remark);
        dest.writeDouble(this.money);
        dest.writeInt(this.status);
        dest.writeLong(this.categoryId);
        dest.writeStringList(this.images);
        dest.writeLong(this.updateTimeInSec);
        dest.writeLong(this.createtimeInSec);
        dest.writeInt(this.platform);
        dest.writeLong(this.assetid);
        dest.writeLong(this.fromid);
        dest.writeLong(this.targetid);
        dest.writeParcelable(this.category, flags);
        dest.writeParcelable(this.extra, flags);
        dest.writeString(this.descinfo);
        dest.writeLong(this.bookId);
        dest.writeLong(this.importPackId);
    }

    @Override
    public int compareTo(Bill another) {
        // Natural order is newest first; on equal times the larger billid comes first, so ids 5
        // and 9 at the same second sort as 9, 5.
        if (another.timeInSec == timeInSec) {
            return Long.compare(another.billid, billid);
        }
        return Long.compare(another.timeInSec, timeInSec);//时间降序
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillType {
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface BillStatus {
    }


    public String getTitle(Context context) {
        return getTypeString(context, this, true, true);
    }

    public String getTitle(Context context, boolean detailed) {
        return getTypeString(context, this, true, detailed);
    }

    /**
     * Maps a type tab to a label; -1 (all types) gets its own label, and types without a case,
     * such as debt codes, use the "other" label.
     */
    public static String getTypeString(Context ctx, int typeTab) {
        String typeName;
        switch (typeTab) {
            case Bill.SPEND:
                typeName = ctx.getString(R.string.spend);
                break;
            case Bill.INCOME:
                typeName = ctx.getString(R.string.income);
                break;
            case Bill.BAOXIAO:
                typeName = ctx.getString(R.string.baoxiao);
                break;
            case Bill.CREDIT_HUANKUAN:
                typeName = ctx.getString(R.string.bill);
                break;
            case Bill.BILL_PLATFORM_ALL:
                typeName = ctx.getString(R.string.alltype);
                break;
            case Bill.TRANSFER:
                typeName = ctx.getString(R.string.transfer);
                break;
            default:
                typeName = ctx.getString(R.string.other);
        }
        return typeName;
    }

    /**
     * Oldest first; equal times fall back to ascending billid, the exact reverse of compareTo.
     */
    public static class TimeAscComparator implements Comparator<Bill> {

        @Override
        public int compare(Bill o1, Bill o2) {
            if (o1.timeInSec == o2.timeInSec) {
                return Long.compare(billIdOf(o1), billIdOf(o2));
            }
            return Long.compare(o1.timeInSec, o2.timeInSec);//时间升序
        }
    }

    /**
     * Same ordering as compareTo, as a standalone comparator.
     */
    public static class TimeDescComparator implements Comparator<Bill> {

        @Override
        public int compare(Bill o1, Bill o2) {
            if (o1.timeInSec == o2.timeInSec) {
                return Long.compare(billIdOf(o2), billIdOf(o1));
            }
            return Long.compare(o2.timeInSec, o1.timeInSec);//时间降序
        }
    }

    public static class SortEDBaoxiaoBillComparator implements Comparator<Bill> {
        /**
         * Keeps the first 13 decimal characters of the value's text and parses them back:
         * 12345678901234567 gives 1234567890123. Shorter values are returned unchanged, and a
         * parse failure returns 0.
         */
        private long getFirst13Bits(long value) {
            try {
                String strVal = String.valueOf(value);
                //取前面13位
                int length = strVal.length();
                if (length > 13) {
                    strVal = strVal.substring(0, 13);
                }
                return Long.parseLong(strVal);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        public int compare(Bill o1, Bill o2) {
            // Source-id ordering applies only when both entries are ED_BAOXIAO and both have a
            // positive source id; in every other case they sort newest first. Source ids sharing
            // their first 13 digits compare equal.
            if (o1.isEDBaoxiao() && o2.isEDBaoxiao()) {
                if (Bill.extraOf(o1) != null && Bill.extraOf(o1).baoxiaoSourceBillId > 0) {
                    if (Bill.extraOf(o2) != null && Bill.extraOf(o2).baoxiaoSourceBillId > 0) {
                        return Long.compare(getFirst13Bits(extraOf(o2).baoxiaoSourceBillId),
                                getFirst13Bits(extraOf(o1).baoxiaoSourceBillId));//按报销来源账单id的前13位降序
                    }
                }
            }
            return Long.compare(o2.timeInSec, o1.timeInSec);
        }
    }

    public static class SortByMoneyDescComparator implements Comparator<Bill> {

        @Override
        public int compare(Bill o1, Bill o2) {
            //降序排序 由大到小
            double money1 = o1.getMoneyForStat(null);
            double money2 = o2.getMoneyForStat(null);
            return Double.compare(money2, money1);
        }
    }
}
