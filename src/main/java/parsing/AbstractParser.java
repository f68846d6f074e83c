package parsing;

import com.google.gson.JsonObject;

import app.parse.ParsedResponse;
import app.parser.BaseParser;

/**
 * Names the two steps of app.parser.BaseParser as the parser families call them.
 */
public abstract class AbstractParser extends BaseParser {
    public abstract ParsedResponse newResult();

    public abstract void parse(ParsedResponse result, JsonObject json);

    @Override
    public ParsedResponse createResult() {
        return newResult();
    }

    @Override
    public void fillResult(ParsedResponse result, JsonObject json) {
        parse(result, json);
    }
}
