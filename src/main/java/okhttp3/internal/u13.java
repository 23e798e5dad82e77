/*
 * Holds one int constant, a, assigned in a static initializer.
 */
package okhttp3.internal;

public final class u13 {
    public static final int a;

    static {
        a = 2131363361;
    }
}
