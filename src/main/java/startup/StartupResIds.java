package startup;

public abstract class StartupResIds {
    // String resource id of the startup metadata value.
    public static final int androidx_startup;

    static {
        // Must match the app's resource table, or the metadata comparison uses a different string.
        androidx_startup = 2131820598;
    }
}
