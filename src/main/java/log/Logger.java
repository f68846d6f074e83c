/*
 * Static log gate controlled by one process-wide debuggable flag. Each level method returns at
 * once when the flag is false. Otherwise a message longer than 4000 characters recurses on the
 * text after the first 4000. A null message throws at length() only when debuggable.
 */
package log;

public class Logger {
    public static boolean debuggable = false;

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void setDebuggable(boolean debuggable) {
        Logger.debuggable = debuggable;
    }

    public static void v(final String tag, final String message) {
        if (!isDebuggable()) {
            return;
        }

        // For example, 9000 characters recurse with 5000, then with 1000, where recursion stops.
        if (message.length() > 4000) {
            v(tag, message.substring(4000));
        }
    }

    public static void i(final String tag, final String message) {
        if (!isDebuggable()) {
            return;
        }

        if (message.length() > 4000) {
            i(tag, message.substring(4000));
        }
    }

    public static void d(final String tag, final String message) {
        if (!isDebuggable()) {
            return;
        }

        if (message.length() > 4000) {
            d(tag, message.substring(4000));
        }
    }

    public static void e(final String tag, final String message) {
        if (!isDebuggable()) {
            return;
        }

        if (message.length() > 4000) {
            e(tag, message.substring(4000));
        }
    }

    public static void w(final String tag, final String message) {
        if (!isDebuggable()) {
            return;
        }

        if (message.length() > 4000) {
            w(tag, message.substring(4000));
        }
    }
}
