/*
 * Supplies a new SetHolder on each get(), wrapping the set read from the stored provider. That
 * provider must also be a SetSource, or the cast throws ClassCastException.
 */
package app.ads.internal;

import java.util.Set;

public final class SetProvider implements ValueSource {

    private final Provider2 provider;

    public SetProvider(Provider2 value) {
        provider = value;
    }

    @Override public final Object get() {
        Set futures = ((SetSource) provider).get();
        return new SetHolder(futures);
    }

}
