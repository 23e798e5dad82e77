/*
 * Runnable that, when run, passes the stored owner, response and request to the static zc.a.c.
 */
package okhttp3.internal;

import com.yandex.mobile.ads.impl.hq;
import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.zc;

public final class au4 implements Runnable {
    public final zc.a b;
    public final nz c;
    public final hq d;

    public au4(zc.a owner, nz response, hq request) {
        this.b = owner;
        this.c = response;
        this.d = request;
    }

    @Override
    public final void run() {
        zc.a.c(b, c, d);
    }
}
