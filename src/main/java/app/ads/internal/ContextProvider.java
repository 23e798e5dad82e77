/*
 * Supplies a new ContextHolder on each get, wrapping the Context read from the injected provider.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider implements ValueSource {
    private final Provider provider;

    public ContextProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final ContextHolder get() {
        // The cast throws ClassCastException unless the provider is a ContextProvider2.
        Context context = ((ContextProvider2) this.provider).getContext();
        return new ContextHolder(context);
    }
}
