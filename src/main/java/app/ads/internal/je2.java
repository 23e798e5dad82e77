/*
 * Exposes one shared instance, created at class load, through field a.
 */
package app.ads.internal;

public final class je2 {
    public static final je2 a;

    private je2() {
    }

    static {
        a = new je2();
    }
}
