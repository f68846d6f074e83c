package session;

import android.content.Context;

import java.util.function.Supplier;

/**
 * Resolves the logged-in user's id through the supplier given at start-up.
 */
public class UserSession {
    private static Supplier<String> userIdSupplier;

    /**
     * context is unused. Before this runs, userId returns null.
     */
    public static void init(Context context, Supplier<String> uid) {
        userIdSupplier = uid;
    }

    public static String userId() {
        return userIdSupplier == null ? null : userIdSupplier.get();
    }
}
