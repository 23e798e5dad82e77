/*
 * Runnable holding a jn0 so that the static jn0.a can later be called with it.
 */
package okhttp3.internal;

public final class yh4 implements Runnable {
    public final com.yandex.mobile.ads.impl.jn0 b;

    public yh4(com.yandex.mobile.ads.impl.jn0 target) {
        this.b = target;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.jn0.a(this.b);
    }
}
