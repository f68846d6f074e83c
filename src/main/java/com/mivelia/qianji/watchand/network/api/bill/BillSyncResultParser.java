/*
 * Decodes a full-sync reply by reading only its "sync_result" member into a SyncResponse; a reply
 * without that member gives null.
 */
package com.mivelia.qianji.watchand.network.api.bill;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brarara.arc.http.parser.ValueParser;

import app.sync.SyncResponse;

/**
 * 解析器(全量同步)
 */
public class BillSyncResultParser extends ValueParser {

    @Override
    public SyncResponse parseObject(JsonObject jsonObject) {
        //* 得到 sync_result 的对象解析
        return new Gson().fromJson(jsonObject.get("sync_result"), SyncResponse.class);
    }
}
