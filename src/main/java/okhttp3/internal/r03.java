/*
 * Holds one int constant, a, which the static initializer assigns.
 */
package okhttp3.internal;

public final class r03 {
    public static final int a;

    static {
        a = 2131165274;
    }
}
