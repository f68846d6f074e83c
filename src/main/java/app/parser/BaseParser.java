package app.parser;

import android.os.Looper;

import com.google.gson.JsonObject;

import log.Logger;

import app.parse.ParsedResponse;

/**
 * Base class for data parsing.
 */
public abstract class BaseParser implements ResponseParser {

    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public final ParsedResponse parse(JsonObject json) {

        long tm = System.currentTimeMillis();

        // Logs whether parsing is running on the main thread.
        Logger.e(tag, "dev------parse  是否是主线程 " +  (Looper.getMainLooper() == Looper.myLooper()));

        ParsedResponse result = newResult();
        // Both result creation and filling happen between the two clock reads, so the logged time
        // covers both.
        parse(result, json);

        tm = System.currentTimeMillis() - tm;
        trackParseTime(tm, result);

        return result;
    }

    /**
     * Logs the elapsed time and the data count of parsing.
     */
    public final void trackParseTime(long tm, ParsedResponse result) {
        // Parses under one millisecond measure as 0 and are not logged.
        if (tm <= 0) {
            return;
        }

        int dataCount = result.trackDataCount();
        // A count of zero or less is treated as one to avoid dividing by zero; e.g. 30 ms with no
        // items logs an average of 30.
        if (dataCount <= 0) {
            dataCount = 1;
        }

        Logger.d(tag, "dev------解析数据 " + tag + "   数据条数 " + dataCount + "  总共耗时 "+ tm +"   平均耗时 "+(float)tm / dataCount);
    }

    /**
     * Creates the result instance, to be implemented by subclasses.
     * @return A new result.
     */
    public abstract ParsedResponse newResult();

    /**
     * Fill in the results.
     * @param result Results to be filled in.
     * @param json Json data to be parsed.
     */
    public abstract void parse(ParsedResponse result, JsonObject json);
}
