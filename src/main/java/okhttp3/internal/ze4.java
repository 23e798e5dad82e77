/*
 * Runnable that captures a k.a handler, a k session and an int event type, and passes all three to
 * the static k.a.e when run.
 */
package okhttp3.internal;

import com.monetization.ads.exo.drm.k;

public final class ze4 implements Runnable {
    public final k.a b;
    public final int d;
    public final k c;

    public ze4(k.a handler, k session, int eventType) {
        this.b = handler;
        this.c = session;
        this.d = eventType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        k.a.e(this.b, this.c, this.d);
    }
}
