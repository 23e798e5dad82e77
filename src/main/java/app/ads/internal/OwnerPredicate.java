/*
 * Holds one owner and tests each object by casting it to nz and returning wr.f applied to the
 * owner and that object.
 */
package app.ads.internal;

import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.qy0;
import com.yandex.mobile.ads.impl.wr;

public final class OwnerPredicate implements qy0 {
    public final wr owner;

    public OwnerPredicate(wr owner) {
        this.owner = owner;
    }

    @Override // com.yandex.mobile.ads.impl.qy0
    public final boolean apply(Object obj) {
        return wr.f(this.owner, (nz) obj);
    }
}
