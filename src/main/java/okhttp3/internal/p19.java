/*
 * Singleton w99 function whose apply casts its argument to av8 and returns r19.access$1200 of it.
 */
package okhttp3.internal;

public final class p19
        implements w99 {
    public static final p19 a = new p19();

    private p19() {
    }

    @Override
    public final Object apply(final Object obj) {
        return r19.access$1200((av8) obj);
    }
}
