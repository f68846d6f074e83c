/*
 * Stores a BillExtra as a JSON string through Gson and rebuilds it from that string, creating a
 * new Gson on each call. The Object overloads cast and forward to the typed ones, so a value of
 * any other type fails with ClassCastException.
 */
package com.mivelia.qianji.watchand.data.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivelia.qianji.watchand.data.model.BillExtra;

public class BillExtraConverter {
    // Untyped entry points that delegate to the typed conversions below.
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((BillExtra) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public BillExtra convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, new TypeToken<BillExtra>(){}.getType());
    }

    public String convertToDatabaseValue(BillExtra entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
