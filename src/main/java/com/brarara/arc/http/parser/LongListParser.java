/*
 * Supplies List<Long> as the item type, so a data object's list array becomes Long values.
 */
package com.brarara.arc.http.parser;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class LongListParser extends ListParser {
    
    @Override
    public Type getItemType() {
        return new TypeToken<List<Long>>() {}.getType();
    }
}
