package app.ads.internal;

/**
 * The "wala" value of the remote config, held in memory for the run of the app.
 */
public class WalaConfig {
    private static String value = "";

    public static void set(String newValue) {
        value = newValue == null ? "" : newValue;
    }
}
