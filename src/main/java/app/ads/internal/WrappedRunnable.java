/*
 * Lets an AdTask run as a Runnable: run hands the stored task to the static AdTask.process.
 */
package app.ads.internal;

import com.yandex.mobile.ads.impl.AdTask;

public final class WrappedRunnable implements Runnable {
    public final AdTask target;

    public WrappedRunnable(AdTask target) {
        this.target = target;
    }

    @Override
    public final void run() {
        AdTask.process(this.target);
    }
}
