/*
 * Lists four scaling modes, each tied to a lowercase wire string. It also exposes a shared
 * function that maps such a string back to its mode, available both directly and through a
 * Companion.
 */
package app.ads.internal;

public enum ScaleMode {
    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit"),
    STRETCH("stretch");

    private static final Predicate3<String, ScaleMode> FROM_STRING;
    public static final Companion COMPANION;
    private final String value;

    ScaleMode(String value) {
        this.value = value;
    }

    public static final Predicate3<String, ScaleMode> getFromStringFunction() {
        return FROM_STRING;
    }

    public static final String getValue(ScaleMode mode) {
        return mode.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        public final Predicate3<String, ScaleMode> getFromStringFunction() {
            return ScaleMode.getFromStringFunction();
        }
    }

    static {
        // Runs after the four constants exist, so the lookup function can read their values.
        Companion companion = new Companion(null);
        COMPANION = companion;
        FROM_STRING = ScaleModeFromString.INSTANCE;
    }
}
