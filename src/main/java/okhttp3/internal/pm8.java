/*
 * ph9 whose u always returns li9.h(null), whatever the stored vm8 holds.
 */
package okhttp3.internal;

public final class pm8 implements ph9 {
    public final vm8 a;

    public pm8(vm8 source) {
        this.a = source;
    }

    @Override
    public final vg2 u() {
        return li9.h(null);
    }
}
