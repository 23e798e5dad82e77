/*
 * Runnable that captures an i01 and its AdImpressionData and calls the static i01.h with both when
 * run, so the call can be deferred.
 */
package okhttp3.internal;

import com.monetization.ads.common.AdImpressionData;

public final class yg4 implements Runnable {
    public final com.yandex.mobile.ads.impl.i01 b;
    public final AdImpressionData c;

    public yg4(com.yandex.mobile.ads.impl.i01 target, AdImpressionData adImpressionData) {
        this.b = target;
        this.c = adImpressionData;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.i01.h(this.b, this.c);
    }
}
