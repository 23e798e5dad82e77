/*
 * Runnable that stores an x61, a Context and a cn, and when run passes all three, in that order,
 * to the static x61.a. The Context stays referenced for as long as this Runnable is.
 */
package okhttp3.internal;

import android.content.Context;

public final class gq4 implements Runnable {

    public final com.yandex.mobile.ads.impl.x61 b;
    public final Context c;
    public final com.yandex.mobile.ads.impl.cn d;

    public gq4(com.yandex.mobile.ads.impl.x61 initializer, Context context, com.yandex.mobile.ads.impl.cn config) {
        this.b = initializer;
        this.c = context;
        this.d = config;
    }

    @Override
    public void run() {
        com.yandex.mobile.ads.impl.x61.a(this.b, this.c, this.d);
    }

}
