/*
 * Lets ListParser decode each list item as a Book, using the List<Book> type that getItemType
 * returns.
 */
package com.mivelia.qianji.watchand.network.api.book;

import com.google.gson.reflect.TypeToken;
import com.mivelia.qianji.watchand.data.model.Book;
import com.brarara.arc.http.parser.ListParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 解析器(本帐号的账本列表)
 */

public class BookListParser extends ListParser {
    @Override
    public Type getItemType() {
        return new TypeToken<List<Book>>() {}.getType();
    }
}
