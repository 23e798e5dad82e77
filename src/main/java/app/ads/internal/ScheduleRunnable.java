/*
 * Runnable adapter that, when run, calls the static jn0.d method with the stored jn0 target.
 */
package app.ads.internal;

public final class ScheduleRunnable implements Runnable {
    public final com.yandex.mobile.ads.impl.jn0 target;

    public ScheduleRunnable(com.yandex.mobile.ads.impl.jn0 target) {
        this.target = target;
    }

    public final void run() {
        com.yandex.mobile.ads.impl.jn0.d(this.target);
    }
}
