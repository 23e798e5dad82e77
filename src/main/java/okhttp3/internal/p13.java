/*
 * Holds a single public int constant, a, for other code to use.
 */
package okhttp3.internal;

public final class p13 {
    public static final int a = 2131363360;
}
