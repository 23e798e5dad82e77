/*
 * Singleton mf built on the kf$a function, whose c() returns the name "getColorBlue".
 */
package okhttp3.internal;

public final class kf extends mf {
    public static final kf i;
    private static final String j;

    static {
        i = new kf();
        j = "getColorBlue";
    }

    private kf() {
        super(kf$a.d);
    }

    @Override
    public String c() {
        return j;
    }
}
