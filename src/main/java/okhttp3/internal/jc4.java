/*
 * When run, passes the stored banner to the banner class's static a method.
 */
package okhttp3.internal;

public final class jc4 implements Runnable {
    public final com.monetization.ads.banner.c b;

    public jc4(com.monetization.ads.banner.c banner) {
        this.b = banner;
    }

    @Override
    public final void run() {
        com.monetization.ads.banner.c.a(this.b);
    }
}
