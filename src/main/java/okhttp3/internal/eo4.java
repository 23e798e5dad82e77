/*
 * Comparator that casts both arguments to nz and leaves the ordering to rf.b. Elements of any
 * other type throw ClassCastException.
 */
package okhttp3.internal;

import java.util.Comparator;

public final class eo4 implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return com.yandex.mobile.ads.impl.rf.b(((com.yandex.mobile.ads.impl.nz)lhs), ((com.yandex.mobile.ads.impl.nz)rhs));
    }
}
