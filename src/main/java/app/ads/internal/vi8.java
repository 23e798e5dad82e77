/*
 * Provider that reads a Bundle from the wrapped a27 and wraps it in a new ti8 on each call.
 */
package app.ads.internal;

import android.os.Bundle;

public final class vi8 implements n2a {
    private final d3a a;

    public vi8(d3a provider) {
        a = provider;
    }

    @Override
    public final Object z() {
        Bundle bundle = ((a27) a).a();
        return new ti8(bundle);
    }
}
