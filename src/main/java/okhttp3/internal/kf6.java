/*
 * Throttles frame callbacks from a SurfaceTexture. a posts a jf6 for the listener to qpa.k for the
 * first frame after a reset, and after that only when the frame timestamp differs from the last
 * posted one by at least the interval. b resets the throttle.
 */
package okhttp3.internal;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class kf6 {
    private final long a;
    private long b;
    private boolean c;

    kf6() {
        // The interval comes from flag gn5.D in milliseconds and is stored in nanoseconds to
        // compare with timestamps. With 100 ms, a frame 50,000,000 ns after the last post is
        // skipped.
        this.a = TimeUnit.MILLISECONDS.toNanos(((Long) xl5.c().a(gn5.D)).longValue());
        this.c = true;
    }

    // Posts a frame callback at most once per configured interval.
    public final void a(SurfaceTexture surfaceTexture, ve6 frameListener) {
        if (frameListener != null) {
            long timestamp = surfaceTexture.getTimestamp();
            if (!this.c && Math.abs(timestamp - this.b) < this.a) {
                return;
            }
            this.c = false;
            this.b = timestamp;
            qpa.k.post(new jf6(frameListener));
        }
    }

    public final void b() {
        this.c = true;
    }
}
