/*
 * Callable that builds an rd5 through rd5.x from the owner's V5 d field, its R5 value and false,
 * wrapped in sd5.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

final class jfa implements Callable {
    final loa a;

    jfa(loa owner) {
        this.a = owner;
    }

    @Override
    public final Object call() {
        rd5 x = rd5.x(loa.V5(a).d, loa.R5(a), false);
        return new sd5(x);
    }
}
