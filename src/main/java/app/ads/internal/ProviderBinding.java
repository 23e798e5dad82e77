/*
 * Binds a fixed key to a KeyedProvider, so each convert call resolves the incoming object under
 * that key and returns the provider's FutureResult. A WebViewInitException thrown by the provider
 * propagates to the caller.
 */
package app.ads.internal;

public final class ProviderBinding implements Converter {
    public final KeyedProvider provider;
    public final String key;

    public ProviderBinding(KeyedProvider provider, String key) {
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final FutureResult convert(Object obj) throws WebViewInitException {
        return this.provider.resolve(this.key, obj);
    }
}
