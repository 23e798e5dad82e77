/*
 * qh9 adapter that casts its argument to Throwable and returns the vg2 produced by the held cl8's
 * a.
 */
package okhttp3.internal;

public final class bl8 implements qh9 {
    public final cl8 a;

    public bl8(cl8 handler) {
        this.a = handler;
    }

    @Override
    public final vg2 a(Object value) {
        return a.a((Throwable) value);
    }
}
