package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks under the names the Java code calls.
 */
public class Checks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
