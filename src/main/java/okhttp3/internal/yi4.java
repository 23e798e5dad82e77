/*
 * Runnable that captures an mo1.a target and an Exception, and calls the static mo1.a.i with both
 * when it runs.
 */
package okhttp3.internal;

public final class yi4 implements Runnable {
    public final com.yandex.mobile.ads.impl.mo1.a b;
    public final Exception c;

    public yi4(com.yandex.mobile.ads.impl.mo1.a target, Exception e) {
        this.b = target;
        this.c = e;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.mo1.a.i(this.b, this.c);
    }
}
