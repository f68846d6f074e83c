package app.parse;

/**
 * What a response parser yields; trackDataCount gives the item count for parse-time logging.
 */
public abstract class ParsedResponse {
    /**
     * Defaults to one; a response holding several items returns their count.
     */
    public int trackDataCount() {
        return 1;
    }
}
