/*
 * Tells the base list parser to decode response items as an ArrayList of Category, using a Gson
 * TypeToken to keep the generic type.
 */
package com.mivelia.qianji.watchand.network.api.category;

import com.google.gson.reflect.TypeToken;
import com.mivelia.qianji.watchand.data.model.Category;
import com.brarara.arc.http.parser.ListParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CategoryListParser extends ListParser {
    @Override
    public Type getItemType() {
        return new TypeToken<ArrayList<Category>>() {
        }.getType();
    }
}
