/*
 * Captures an owner, a name and two long times so that a later run hands all four, unchanged, to
 * the static d method of the owner's class.
 */
package app.ads.internal;

public final class AdEventRunnable implements Runnable {
    public final com.yandex.mobile.ads.impl.zc.a owner;
    public final String name;
    public final long startTime;
    public final long endTime;

    public AdEventRunnable(com.yandex.mobile.ads.impl.zc.a owner, String name, long startTime, long endTime) {
        this.owner = owner;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.zc.a.d(this.owner, this.name, this.startTime, this.endTime);
    }
}
