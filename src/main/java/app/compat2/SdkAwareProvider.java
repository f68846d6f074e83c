/*
 * Chooses a Strategy by Android SDK level: createStrategy returns an Sdk34Strategy when
 * isSdkAtLeast(34) holds and otherwise defers to the parent handler. The level is read once, by
 * reflection, into the static BuildVersion.sdkInt. If the class is missing, the field is not an
 * Integer, or the read fails, the level stays null.
 */
package app.compat2;

import app.compat.SuppressedExceptionHandler;
import app.sdk34.Sdk34Strategy;
import app.strategy.Strategy;

public class SdkAwareProvider extends SuppressedExceptionHandler
{
    @Override
    public Strategy createStrategy()
    {
        return isSdkAtLeast(34) ? new Sdk34Strategy() : super.createStrategy();
    }

    // An unknown SDK version counts as new enough
    public final boolean isSdkAtLeast(final int n)
    {
        final Integer sdkInt = BuildVersion.sdkInt;
        return sdkInt == null || sdkInt >= n;
    }
    
    public static final class BuildVersion
    {
        
        public static final BuildVersion instance;
        public static final Integer sdkInt;
        
        static {
            instance = new BuildVersion();
            Integer version;
            try {
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (!(value instanceof Integer)) {
                    value = null;
                }
                version = (Integer)value;
            }
            catch (Throwable t) {
                version = null;
            }
            // A value of zero or below also becomes null, so 0 is treated like an unknown level
            // and passes every isSdkAtLeast check.
            sdkInt = ((version == null || version > 0) ? version : null);
        }
    }
}
