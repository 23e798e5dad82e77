/*
 * Holds a single compile-time int constant, a, for other code to reference.
 */
package okhttp3.internal;

public final class y03 {
    public static final int a = 2131230809;
}
