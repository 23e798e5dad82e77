/*
 * Holds two public int constants, a and b, for other code to use.
 */
package okhttp3.internal;

public final class p23 {
    public static final int a = 2131951907;
    public static final int b = 2131951908;
}
