/*
 * Holds four int constants with consecutive values, a through d, and no other members.
 */
package app.ads.internal;

public final class l03 {
    public static final int a = 2131099696;
    public static final int b = 2131099697;
    public static final int c = 2131099698;
    public static final int d = 2131099699;
}
