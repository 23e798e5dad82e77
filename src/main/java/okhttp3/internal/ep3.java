/*
 * Static helper that hands the input string to xw2.a and returns its result.
 */
package okhttp3.internal;

public final class ep3 {
    public static String a(String input) {
        return xw2.a(input);
    }
}
