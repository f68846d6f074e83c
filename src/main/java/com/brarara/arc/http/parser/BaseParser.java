/*
 * Parses the shared response envelope into an ApiResponse: parseHeader copies ec, em and the data
 * object, and onParsed, a hook that subclasses override, runs on that data object only when ec
 * equals 200.
 */
package com.brarara.arc.http.parser;

import com.google.gson.JsonObject;

import app.response.ApiResponse;

import app.parse.ParsedResponse;

public abstract class BaseParser extends app.parser.BaseParser {
    
    @Override
    public void parse(ParsedResponse parsedResponse, JsonObject jsonObject) {
        parseResponse((ApiResponse) parsedResponse, jsonObject);
    }

    
    public void onParsed(ApiResponse baseResponse, JsonObject jsonObject) {
    }

    public final void parseHeader(ApiResponse baseResponse, JsonObject jsonObject) {
        baseResponse.setEc(jsonObject.get("ec").getAsInt());
        baseResponse.setEm(jsonObject.get("em").getAsString());
        // The data member must be a JSON object, even when ec is an error code, because
        // getAsJsonObject throws on anything else.
        JsonObject asJsonObject = jsonObject.get("data").getAsJsonObject();
        baseResponse.setDataJson(asJsonObject);
        if (asJsonObject.has("hasmore")) {
            // Only the integer 1 counts as true; a missing key leaves the flag as it was.
            baseResponse.setHasmore(asJsonObject.get("hasmore").getAsInt() == 1);
        }
    }

    public final void parseResponse(ApiResponse baseResponse, JsonObject jsonObject) {
        parseHeader(baseResponse, jsonObject);
        if (baseResponse.getEc() == 200) {
            onParsed(baseResponse, baseResponse.getDataJson());
        }
    }
}
