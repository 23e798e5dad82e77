/*
 * Provider whose z() casts its d3a to b3a and wraps the Set it returns in a new o27 on each call.
 */
package okhttp3.internal;

import java.util.Set;

public final class p27
        implements n2a {
    private final d3a a;

    public p27(final d3a sourceProvider) {
        this.a = sourceProvider;
    }

    @Override
    public final Object z() {
        final Set adClickEvents = ((b3a) this.a).z();
        return new o27(adClickEvents);
    }
}
