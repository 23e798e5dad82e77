/*
 * Holds a single public static int constant named a.
 */
package okhttp3.internal;

public final class m23 {
    public static final int a = 2131952753;
}
