/*
 * Runnable that calls the static ef.b with the ef and k5 captured at construction, so the call
 * runs on whichever thread executes it.
 */
package okhttp3.internal;

public final class fe4
implements Runnable {
    public final com.yandex.mobile.ads.impl.ef b;
    public final com.yandex.mobile.ads.impl.k5 c;

    public fe4(com.yandex.mobile.ads.impl.ef target, com.yandex.mobile.ads.impl.k5 argument) {
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.ef.b(this.b, this.c);
    }
}
