/*
 * Runnable that holds a k.a owner and a k manager and, when run, passes both to the static k.a.c
 * method.
 */
package okhttp3.internal;

public final class cf4 implements Runnable {
    public final com.monetization.ads.exo.drm.k.a owner;

    public final com.monetization.ads.exo.drm.k manager;

    public cf4(com.monetization.ads.exo.drm.k.a owner, com.monetization.ads.exo.drm.k manager) {
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public final void run() {
        com.monetization.ads.exo.drm.k.a.c(this.owner, this.manager);
    }
}
