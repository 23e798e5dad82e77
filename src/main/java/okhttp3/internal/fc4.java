/*
 * Runnable that passes the banner captured at construction to the static method c.e when run.
 */
package okhttp3.internal;

public final class fc4
implements Runnable {
    public final com.monetization.ads.banner.c b;

    public fc4(com.monetization.ads.banner.c banner) {
        this.b = banner;
    }

    @Override
    public final void run() {
        com.monetization.ads.banner.c.e(this.b);
    }
}
