/*
 * Stores a list of strings as a JSON array string through Gson and reads it back, creating a new
 * Gson on each call. The Object overloads cast and forward to the typed ones, so a value that is
 * not a list or a string fails with ClassCastException.
 */
package com.mivelia.qianji.watchand.data.db.convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StringListConverter {
    // Untyped entry points that delegate to the typed conversions below.
    public Object convertToDatabaseValue(Object entityProperty) {
        return convertToDatabaseValue((ArrayList<String>) entityProperty);
    }

    public Object convertToEntityProperty(Object databaseValue) {
        return convertToEntityProperty((String) databaseValue);
    }

    public ArrayList<String> convertToEntityProperty(String databaseValue) {
        // Gson builds an ArrayList for a List type, which is why the result can be returned as
        // ArrayList.
        return new Gson().fromJson(databaseValue, new TypeToken<List<String>>(){}.getType());
    }

    public String convertToDatabaseValue(ArrayList<String> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
