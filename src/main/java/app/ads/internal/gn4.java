/*
 * Runnable that stores a set, an f90 target and a float. When run, it calls q70.s with those three
 * values.
 */
package app.ads.internal;

import java.util.Set;

public final class gn4 implements Runnable {
    public final Set b;
    public final com.yandex.mobile.ads.impl.f90 c;
    public final float d;

    public gn4(Set set, com.yandex.mobile.ads.impl.f90 target, float value) {
        this.b = set;
        this.c = target;
        this.d = value;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.q70.s(this.b, this.c, this.d);
    }
}
