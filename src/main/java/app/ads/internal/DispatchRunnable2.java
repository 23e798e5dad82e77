/*
 * Runnable adapter that, when run, calls the static hw0.c method with the stored hw0 target.
 */
package app.ads.internal;

public final class DispatchRunnable2 implements Runnable {
    public final com.yandex.mobile.ads.impl.hw0 target;

    public DispatchRunnable2(com.yandex.mobile.ads.impl.hw0 target) {
        this.target = target;
    }

    public final void run() {
        com.yandex.mobile.ads.impl.hw0.c(this.target);
    }
}
