/*
 * Cancellation hook whose cancel delegates straight to the shared iw0.d.a.a() and holds no state
 * of its own.
 */
package okhttp3.internal;

public final class jw0 implements iw0.d {
    @Override
    public final void cancel() {
        iw0.d.a.a();
    }
}
