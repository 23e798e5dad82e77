package app.ads.internal;

/**
 * The "alifrm" flag of the remote config; AllohaWeb reads it to treat the device as a TV.
 * Held in memory for the run of the app.
 */
public class AllohaTvFlag {
    private static boolean value;

    public static boolean get() {
        return value;
    }

    public static void set(boolean newValue) {
        value = newValue;
    }
}
