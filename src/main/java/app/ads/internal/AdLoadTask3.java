/*
 * Runnable wrapper whose run passes the stored loader and load-time tracker to the static eo0.c
 * call, so that call can be handed to any executor or handler as a task.
 */
package app.ads.internal;

public final class AdLoadTask3 implements Runnable {
    public final com.yandex.mobile.ads.impl.eo0 loader;
    public final com.yandex.mobile.ads.impl.hb1 loadTimeTracker;

    public AdLoadTask3(com.yandex.mobile.ads.impl.eo0 adLoader, com.yandex.mobile.ads.impl.hb1 adLoadingPhasesManager) {
        this.loader = adLoader;
        this.loadTimeTracker = adLoadingPhasesManager;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.eo0.c(this.loader, this.loadTimeTracker);
    }
}
