package app.compat;

/**
 * Attaches [exception] to [cause] as a suppressed exception when the SDK level allows it,
 * otherwise hands both to the base implementation.
 */
public abstract class SuppressedExceptionHandler extends platform.AbstractThrowableHandler {
    /**
     * An unknown SDK level (null) counts as new enough, so the direct call is tried.
     */
    private final boolean isSdkAtLeast(int target) {
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt >= target;
    }

    @Override public void addSuppressed(Throwable cause, Throwable exception) {
        checks.ParamChecks.checkNotNull(cause,"cause");
        checks.ParamChecks.checkNotNull(exception,"exception");
        // Throwable.addSuppressed exists from API 19; on lower levels the base implementation
        // takes over.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    /**
     * Android SDK level read by reflection; null when it cannot be read or is not positive.
     */
    public static final class SdkVersion {
        public static final SdkVersion instance = new SdkVersion();

        public static final Integer sdkInt;

        static {
            Integer fetched;
            try {
                // Reflection lets this load outside Android. Catching Throwable keeps a missing
                // class from failing static init.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    fetched = (Integer) value;
                } else {
                    fetched = null;
                }
            } catch (Throwable e) {
                fetched = null;
            }
            // Zero or negative readings count as unknown, e.g. 0 becomes null.
            sdkInt = fetched != null && fetched.intValue() > 0 ? fetched : null;
        }
    }
}
