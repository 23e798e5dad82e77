/*
 * Enum of change kinds, each carrying a string in b that f reads. The shared yi1$a parser, stored
 * in d, turns strings back into constants. The static e returns that parser, and so does the
 * nested holder b through a; b's single instance is c.
 */
package okhttp3.internal;

public enum yi1 {
    NONE("none"),
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    ANY_CHANGE("any_change");

    public static final b c = new b(null);
    private static final sz1<String, yi1> d = yi1$a.d;
    private final String b;

    private yi1(String str) {
        this.b = str;
    }

    public static final sz1 e() {
        return d;
    }

    public static final String f(yi1 type) {
        return type.b;
    }

    public static final class b {
        private b() {
        }

        public b(yn defaultArgs) {
            this();
        }

        public final sz1<String, yi1> a() {
            return yi1.e();
        }
    }
}
