/*
 * Callable that, when run, asks the provider for its current config and creates the result from it
 * using the stored context.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final Context context;
    public final ConfigProvider provider;

    public ContextCallable(ConfigProvider configProvider, Context context) {
        this.provider = configProvider;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The config is fetched anew on every call, not captured at construction.
        return this.provider.getConfig().create(this.context);
    }
}
