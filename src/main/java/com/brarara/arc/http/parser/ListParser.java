package com.brarara.arc.http.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.response.ApiResponse;
import response.ListResponse;

import java.lang.reflect.Type;
import java.util.List;

public abstract class ListParser extends BaseParser {
    
    @Override
    public ListResponse newResult() {
        return new ListResponse();
    }

    public abstract Type getItemType();

    @Override
    public void onParsed(ApiResponse baseResponse, JsonObject jsonObject) {
        parseList((ListResponse) baseResponse, jsonObject);
    }

    public void parseList(ListResponse listResponse, JsonObject jsonObject) {
        super.onParsed((ApiResponse) listResponse, jsonObject);
        if (jsonObject.has("list")) {
            listResponse.setData((List) new Gson().fromJson(jsonObject.get("list").getAsJsonArray(), getItemType()));
        }
    }
}
