package app.ads.internal;

/**
 * TMDb full key from the remote config ("rsafid"); tmdb prefers it over its built-in key when not empty. Held in memory for the run of the app.
 */
public class TmdbFullKey {
    private static String value = "";

    public static String get() {
        return value;
    }

    public static void set(String newValue) {
        value = newValue == null ? "" : newValue;
    }
}
