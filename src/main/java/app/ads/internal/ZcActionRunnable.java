/*
 * Captures a target, an action type and two timestamps so that the static call zc.a.i(target,
 * actionType, startTs, endTs) happens only when this Runnable is run, on whatever thread runs it.
 */
package app.ads.internal;

public final class ZcActionRunnable implements Runnable {
    public final com.yandex.mobile.ads.impl.zc.a target;
    public final int actionType;
    public final long startTs;
    public final long endTs;

    public ZcActionRunnable(com.yandex.mobile.ads.impl.zc.a target, int actionType, long startTs, long endTs) {
        this.target = target;
        this.actionType = actionType;
        this.startTs = startTs;
        this.endTs = endTs;
    }

    public final void run() {
        com.yandex.mobile.ads.impl.zc.a.i(this.target, this.actionType, this.startTs, this.endTs);
    }
}
