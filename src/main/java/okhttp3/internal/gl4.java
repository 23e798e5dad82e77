/*
 * Adapter whose invoke casts its argument to r9 and calls pq.K with the stored listener, the
 * stored long and that r9.
 */
package okhttp3.internal;

import com.yandex.mobile.ads.impl.fc0;
import com.yandex.mobile.ads.impl.pq;
import com.yandex.mobile.ads.impl.r9;

public final class gl4 implements fc0.a {
    public final r9.a a;
    public final long b;

    public gl4(r9.a listener, long timestamp) {
        this.a = listener;
        this.b = timestamp;
    }

    @Override
    public final void invoke(Object obj) {
        pq.K(this.a, this.b, (r9) obj);
    }
}
