/*
 * Singleton qh9 that casts its argument to xw7 and always returns li9.h(null).
 */
package okhttp3.internal;

public final class fy7 implements qh9 {
    public static final fy7 a = new fy7();

    private fy7() {
    }

    @Override
    public final vg2 a(Object obj) {
        xw7 request = (xw7) obj;
        return li9.h(null);
    }
}
