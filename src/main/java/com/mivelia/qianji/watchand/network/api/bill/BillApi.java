/*
 * Builds Volley requests for the bill routes: reimbursement marking, month listing with upload of
 * local changes, filtered listings, refund and full sync. Most methods take the user ID from
 * AccountManager's logged-in user, and some also take the book ID from CurrentBookHolder, so they
 * expect a login and a chosen book. Each request pairs a parser with an ApiCallback around the
 * listener: LongListParser for the two reimbursement calls, BillListResultParser for list,
 * BillSyncResultParser for syncAll, and BillListParser for the rest. The filter-based listings
 * send their filters as one "flts" text built by FilterParamsBuilder.
 */
package com.mivelia.qianji.watchand.network.api.bill;

import com.android.volley.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivelia.qianji.watchand.data.filter.BookFilter;
import com.mivelia.qianji.watchand.data.filter.DateFilter;
import com.mivelia.qianji.watchand.data.filter.TypesFilter;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.brarara.arc.http.parser.LongListParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import account.AccountManager;
import app.api.ApiCallback;
import api.BaseApi;
import book.CurrentBookHolder;
import filter.FilterParamsBuilder;
import app.network.RequestListener;
import app.request.RequestBuilder;
import app.sync.SyncManager;

/// 流水相关接口
public class BillApi extends BaseApi {

    //* 报销
    public Request baoxiao(JSONArray ids, long totalID, boolean useMonthID, long monthID, RequestListener listener) {
        // The ids array is sent as JSON text under "v"; "t" is "1" when useMonthID is true and "0"
        // otherwise.
        RequestBuilder build = new RequestBuilder().path("bill", "baoxiao").params("uid", AccountManager.getInstance().getLoginUserID()).params("v", ids.toString()).params("t", useMonthID ? "1" : "0");
        // did is sent only when useMonthID is set and totalID is positive; for example, useMonthID
        // false with totalID 5 sends no did.
        if (useMonthID && totalID > 0) {
            build.params("did", String.valueOf(totalID));
        }

        // A monthID of zero or below leaves out bxtime.
        if (monthID > 0) {
            //noinspection SpellCheckingInspection
            build.params("bxtime", monthID + "");
        }

        return build.build().toRequest(new LongListParser(), new ApiCallback.Builder().build(listener));
    }

   //* 报销V2
    public Request baoxiaoV2(JSONObject jSONObject, long monthBillID, long dateLong, RequestListener requestListener) {
        // Unlike baoxiao, no "t" flag is sent here, and did depends only on monthBillID being
        // positive.
        RequestBuilder paths = new RequestBuilder().path("bill", "baoxiaov2").params("uid", AccountManager.getInstance().getLoginUserID()).params("v", jSONObject.toString());

        if (monthBillID > 0) {
            paths.params("did", String.valueOf(monthBillID));
        }

        if (dateLong > 0) {
            //noinspection SpellCheckingInspection
            paths.params("bxtime", dateLong + "");
        }
        return paths.build().toRequest(new LongListParser(), new ApiCallback.Builder().build(requestListener));
    }

    //* 得到流水列表
    public Request<BillListResult> list(int year, int month, List<Bill> changedBills, boolean needSync, RequestListener listener) {
        // The book ID is read from the current book when the call is made, not passed in by the
        // caller.
        RequestBuilder build = new RequestBuilder().path("bill", "list").params("uid", AccountManager.getInstance().getLoginUserID()).params("bookid", CurrentBookHolder.getInstance().getCurrentBookId() + "").params("year", year + "").params("month", month + "");
        // withbudget follows needSync: "1" when it is true, "0" otherwise.
        if (needSync) {
            build.params("withbudget", "1");
        } else {
            build.params("withbudget", "0");
        }

        // A null or empty changedBills sends neither changelist nor dellist.
        if (changedBills != null && !changedBills.isEmpty()) {
            JsonArray changelist = new JsonArray();
            JsonArray dellist = new JsonArray();
            // SyncManager sorts the bills into the two arrays, and each array is sent only if it
            // is non-empty; a batch of deletions alone adds just dellist.
            SyncManager.assembleUnsyncData(changedBills, changelist, dellist);
            if (changelist.size() > 0) {
                build.params("changelist", changelist.toString());
            }
            if (dellist.size() > 0) {
                build.params("dellist", dellist.toString());
            }
        }
        // The callback is built with true as its second argument, as in syncAll, unlike most
        // methods here.
        return build.build().toRequest(new BillListResultParser(), new ApiCallback.Builder().build(listener, true));
    }

   //* 按同行进行显示
    public Request listByPack(String userID, long totalID, int page, String mtype, RequestListener requestListener) {
        // Takes the user ID from the caller instead of AccountManager; totalID, page and mtype are
        // sent as strings under did, page and t.
        return new RequestBuilder().path("bill", "listbypack").params("uid", userID).params("did", "" + totalID).params("t", mtype).params("page", "" + page).build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

   //* 按报销结果得到流水列表
    public Request listbaoxiao(long mtype, int billids, RequestListener requestListener) {
        // mtype is sent under "mt" and billids under "t"; the callback gets false as its second
        // argument.
        return new RequestBuilder().path("bill", "listbaox2").params("uid", AccountManager.getInstance().getLoginUserID()).params("bookid", "" + CurrentBookHolder.getInstance().getCurrentBookId()).params("mt", "" + mtype).params("t", billids + "").build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener, false));
    }

   //* 按账户盘点
    public Request listbyFee(BookFilter bookFilter, DateFilter dateFilter, RequestListener requestListener) {
        RequestBuilder paths = new RequestBuilder().path("bill", "listbyfee").params("uid", AccountManager.getInstance().getLoginUserID());
        paths.params("flts", FilterParamsBuilder.buildFilterParams(bookFilter, dateFilter).toString());
        return paths.build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

  //* 按父分类查列表
    public Request listbyParentCate(DateFilter dateFilter, long parentCates, RequestListener requestListener) {
        RequestBuilder paths = new RequestBuilder().path("bill", "listbyparentcate").params("uid", AccountManager.getInstance().getLoginUserID()).params("cateid", "" + parentCates);
        // A null dateFilter sends only uid and cateid, so the request carries no date limit.
        if (dateFilter != null) {
            paths.params("flts", FilterParamsBuilder.buildFilterParams(dateFilter).toString());
        }
        return paths.build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

   //* 根据类型进行流水列表
    public Request listbyType(BookFilter bookFilter, DateFilter dateFilter, TypesFilter typesFilter, RequestListener requestListener) {
        RequestBuilder paths = new RequestBuilder().path("bill", "listbytype").params("uid", AccountManager.getInstance().getLoginUserID());
        // All three filters are merged into a single flts value.
        paths.params("flts", FilterParamsBuilder.buildFilterParams(bookFilter, dateFilter, typesFilter).toString());
        return paths.build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

  //* 按分类查流水列表
    public Request listbycate(DateFilter dateFilter, long parentCateID, RequestListener requestListener) {
        RequestBuilder paths = new RequestBuilder().path("bill", "listbycate").params("uid", AccountManager.getInstance().getLoginUserID()).params("cateid", "" + parentCateID);
        // Same null handling as listbyParentCate; only the route and the name of the ID differ.
        if (dateFilter != null) {
            paths.params("flts", FilterParamsBuilder.buildFilterParams(dateFilter).toString());
        }
        return paths.build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

  //* 按日期查询流水
    public Request listbyday(BookFilter bookFilter, DateFilter dateFilter, RequestListener requestListener) {
        RequestBuilder paths = new RequestBuilder().path("bill", "listbydayv2").params("uid", AccountManager.getInstance().getLoginUserID());
        paths.params("flts", FilterParamsBuilder.buildFilterParams(bookFilter, dateFilter).toString());
        return paths.build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

   //* 返还
    public Request refund(long refundID, JsonObject jsonObject, RequestListener requestListener) {
        // The refund target goes under did and the refund details as JSON text under v; the reply
        // is read as a bill list.
        return new RequestBuilder().path("bill", "refund2").params("uid", AccountManager.getInstance().getLoginUserID()).params("did", "" + refundID).params("v", jsonObject.toString()).build().toRequest(new BillListParser(), new ApiCallback.Builder().build(requestListener));
    }

  //* 全量同步
    public Request syncAll(JsonObject jsonObject, RequestListener requestListener) {
        // The whole payload is sent as JSON text in v, and BillSyncResultParser keeps only the
        // sync_result part of the reply.
        return new RequestBuilder().path("bill", "syncall").params("uid", AccountManager.getInstance().getLoginUserID()).params("v", jsonObject.toString()).build().toRequest(new BillSyncResultParser(), new ApiCallback.Builder().build(requestListener, true));
    }
}
