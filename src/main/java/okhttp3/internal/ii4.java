/*
 * Adapts the eg0.c callback by forwarding each source and state, together with the stored ll and
 * payload, to the static ll.f.
 */
package okhttp3.internal;

import com.yandex.mobile.ads.impl.eg0;
import com.yandex.mobile.ads.impl.ll;
import com.yandex.mobile.ads.impl.uf1;

public final class ii4 implements eg0.c {
    public final ll a;

    public final Object b;

    public ii4(ll owner, Object payload) {
        this.a = owner;
        this.b = payload;
    }

    @Override
    public final void a(eg0 source, uf1 state) {
        ll.f(this.a, this.b, source, state);
    }
}
