package text;

public class StringUtils {
    /**
     * Trimmed text; null gives "".
     */
    public static CharSequence trim(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }
}
