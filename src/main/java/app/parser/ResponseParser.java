package app.parser;

import com.google.gson.JsonObject;

import app.parse.ParsedResponse;

/**
 * Parses a JSON object into a response result.
 */
public interface ResponseParser {

    /**
     * Turns one JSON object into a result. BaseParser implements this with timing.
     */
    ParsedResponse parse(JsonObject json);

}
