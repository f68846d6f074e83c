package com.mivelia.qianji.watchand.network.api.bill;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.mivelia.qianji.watchand.data.model.BillSyncResult;
import com.brarara.arc.http.parser.BaseParser;

import java.util.ArrayList;

import app.response.ApiResponse;

/**
 * 解析器(账单相关结果)
 */

public class BillListResultParser extends BaseParser {

    @Override
    public void onParsed(ApiResponse result, JsonObject jsonObject) {
        //* 继承父类 调用本类的方法
        fillBillListResult((BillListResult) result, jsonObject);
    }

    @Override
    public BillListResult newResult() {
            //* 创建对象
        return new BillListResult();
    }

    /**
     * 填充账单请求结果
     * @param billListResult
     * @param jsonObject
     */
    public void fillBillListResult(BillListResult billListResult, JsonObject jsonObject) {
        //* 父类解析
        super.onParsed(billListResult, jsonObject);

        // One Gson instance serves the list and the sync result.
        Gson gson = new Gson();
        // 判断 是否 存在 名称
        if (jsonObject.has("list")) {
            // Raw ArrayList cast because setData is not typed for Bill; when "list" is missing,
            // data is left as the base parse set it.
            billListResult.setData((ArrayList) gson.fromJson(jsonObject.get("list"), new TypeToken<ArrayList<Bill>>() {}.getType()));
        }

        // "year" and "month" are required: if either is missing, get returns null and getAsInt
        // throws.
        //* 得到 年 并 解析
        billListResult.setYear(jsonObject.get("year").getAsInt());
        //* 得到 月 并 解析
        billListResult.setMonth(jsonObject.get("month").getAsInt());

        //* 解析 sync_result 此本类内部对象
        if (jsonObject.has("sync_result")) {
            // Only set when present, so getSyncResult may return null.
            billListResult.setSyncResult(gson.fromJson(jsonObject.get("sync_result"), BillSyncResult.class));
        }
    }
}
