/*
 * Parses responses whose data is a single value into a ResponseWrapper. onParsed passes the data
 * object to parseBody, which unwraps it when its only key is v and then stores the value: null for
 * JSON null, strings and booleans as they are, other primitives through parsePrimitive and objects
 * through the abstract parseObject.
 */
package com.brarara.arc.http.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.response.ApiResponse;
import app.response.ResponseWrapper;

public abstract class ValueParser extends BaseParser {
    
    @Override
    public final ResponseWrapper newResult() {
        return new ResponseWrapper();
    }

    
    @Override
    public void onParsed(ApiResponse baseResponse, JsonObject jsonObject) {
        parseBody((ResponseWrapper) baseResponse, jsonObject);
    }

    /**
     * Numeric primitives reach this hook; by default they become null.
     */
    public Object parsePrimitive(JsonPrimitive jsonPrimitive) {
        return null;
    }

    public abstract Object parseObject(JsonObject jsonObject);

    public final void parseBody(ResponseWrapper responseWrapper, JsonObject jsonObject) {
        super.onParsed(responseWrapper, jsonObject);
        // For example {"v":5} yields the primitive 5, while {"v":5,"x":1} or {"a":1} is passed on
        // whole as an object.
        setValueData(responseWrapper, (jsonObject.size() != 1 || !jsonObject.has("v")) ? jsonObject : jsonObject.get("v"));
    }

    public final void setValueData(ResponseWrapper responseWrapper, JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) {
            responseWrapper.setData(null);
        } else if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
            if (asJsonPrimitive.isString()) {
                responseWrapper.setData(asJsonPrimitive.getAsString());
            } else if (asJsonPrimitive.isBoolean()) {
                responseWrapper.setData(Boolean.valueOf(asJsonPrimitive.getAsBoolean()));
            } else {
                responseWrapper.setData(parsePrimitive(asJsonPrimitive));
            }
        } else if (jsonElement.isJsonObject()) {
            responseWrapper.setData(parseObject(jsonElement.getAsJsonObject()));
        }
    }
}
