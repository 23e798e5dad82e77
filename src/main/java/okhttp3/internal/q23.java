/*
 * Four int constants, each set once in the static initializer and readable by other classes.
 */
package okhttp3.internal;

public final class q23 {

    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131951898;
        b = 2131951904;
        c = 2131952138;
        d = 2131952483;
    }

}
