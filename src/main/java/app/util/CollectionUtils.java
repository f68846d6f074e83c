/*
 * Null-tolerant emptiness checks: null counts as empty, so isNotEmpty is true only for a non-null
 * collection with elements.
 */
package app.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isNullOrEmpty(c);
    }
}
