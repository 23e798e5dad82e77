/*
 * Runnable that, when run, hands the stored banner object and impression data to the static c
 * method of com.monetization.ads.banner.c, so that call can be queued and run later on another
 * thread or handler.
 */
package okhttp3.internal;

import com.monetization.ads.common.AdImpressionData;

public final class kc4 implements Runnable {
    public final com.monetization.ads.banner.c b;
    public final AdImpressionData c_4;

    public kc4(com.monetization.ads.banner.c banner, AdImpressionData impressionData) {
        this.b = banner;
        this.c_4 = impressionData;
    }

    @Override
    public final void run() {
        com.monetization.ads.banner.c.c(this.b, this.c_4);
    }
}
