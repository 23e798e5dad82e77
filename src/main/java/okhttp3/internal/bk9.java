/*
 * Fixed set of three instances named ENABLED, DISABLED and DESTROYED. The private constructor
 * allows no others, so instances can be compared by reference, and toString returns the name.
 */
package okhttp3.internal;

public final class bk9 {
    public static final bk9 b = new bk9("ENABLED");
    public static final bk9 c = new bk9("DISABLED");
    public static final bk9 d = new bk9("DESTROYED");
    private final String a;

    private bk9(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return a;
    }
}
