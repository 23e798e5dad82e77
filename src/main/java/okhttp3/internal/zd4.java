/*
 * Runnable that captures a d5 and an e01 and passes both to the static e01.e when run.
 */
package okhttp3.internal;

import com.yandex.mobile.ads.impl.d5;
import com.yandex.mobile.ads.impl.e01;

public final class zd4 implements Runnable {
    public final d5 b;
    public final e01 c;

    public zd4(d5 loader, e01 response) {
        this.b = loader;
        this.c = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        e01.e(this.b, this.c);
    }
}
