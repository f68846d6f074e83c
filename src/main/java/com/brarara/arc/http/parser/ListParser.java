/*
 * Parses list responses: onParsed hands the data object to parseList, which uses Gson to
 * deserialise its list array into elements of the type that the subclass returns from getItemType.
 */
package com.brarara.arc.http.parser;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.response.ApiResponse;
import result.ListResult;

import java.lang.reflect.Type;
import java.util.List;

public abstract class ListParser extends BaseParser {
    
    @Override
    public ListResult newResult() {
        return new ListResult();
    }

    public abstract Type getItemType();

    @Override
    public void onParsed(ApiResponse baseResponse, JsonObject jsonObject) {
        parseList((ListResult) baseResponse, jsonObject);
    }

    public void parseList(ListResult listResponse, JsonObject jsonObject) {
        super.onParsed((ApiResponse) listResponse, jsonObject);
        // Without a list key setData is not called, so the result keeps whatever data it already
        // held.
        if (jsonObject.has("list")) {
            listResponse.setData((List) new Gson().fromJson(jsonObject.get("list").getAsJsonArray(), getItemType()));
        }
    }
}
