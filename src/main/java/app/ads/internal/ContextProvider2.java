/*
 * Supplies the Context held by an AdLoaderParams through the ValueSource get method.
 * ContextChecks.checkNotNull examines it on every call before it is returned.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextProvider2 implements ValueSource {

    private final AdLoaderParams params;

    public ContextProvider2(AdLoaderParams adLoaderParams) {
        super();
        this.params = adLoaderParams;
    }

    public final Context getContext() {
        Context context = this.params.getContext();
        ContextChecks.checkNotNull(context);
        return context;
    }

    @Override
    public final Object get() {
        return this.getContext();
    }
}
