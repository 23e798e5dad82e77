/*
 * Runnable that, when run, passes the e01 instance and the AdImpressionData it was given to the
 * static e01.f. Both are held in final fields set once at construction.
 */
package app.ads.internal;

import com.monetization.ads.common.AdImpressionData;

public final class ImpressionTask implements Runnable {
    public final com.yandex.mobile.ads.impl.e01 owner;
    public final AdImpressionData impressionData;

    public ImpressionTask(com.yandex.mobile.ads.impl.e01 owner, AdImpressionData adImpressionData) {
        this.owner = owner;
        this.impressionData = adImpressionData;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.e01.f(this.owner, this.impressionData);
    }
}
