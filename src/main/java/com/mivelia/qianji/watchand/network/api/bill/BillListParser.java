/*
 * Lets ListParser decode list items as Bill objects by returning the generic ArrayList<Bill> type.
 */
package com.mivelia.qianji.watchand.network.api.bill;

import com.google.gson.reflect.TypeToken;
import com.mivelia.qianji.watchand.data.model.Bill;
import com.brarara.arc.http.parser.ListParser;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 解析器(账单相关)
 */

public class BillListParser extends ListParser {
    @Override
    public Type getItemType() {
        return new TypeToken<ArrayList<Bill>>() {}.getType();
    }
}
