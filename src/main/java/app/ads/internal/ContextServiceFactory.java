/*
 * Builds a ContextService on each get call from the context supplied by contextProvider, settings
 * from settingsProvider, and a fresh ServiceHelper.
 */
package app.ads.internal;

import android.content.Context;

public final class ContextServiceFactory implements ValueSource {
    private final ValueProvider contextProvider;
    private final ValueProvider settingsProvider;
    private final ValueProvider helperProvider;

    public ContextServiceFactory(ValueProvider contextProvider, ValueProvider settingsProvider, ValueProvider helperProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        // settingsProvider must be a SettingsFactory, or the cast fails at call time.
        return new ContextService(
            (Context) contextProvider.get(),
            ((SettingsFactory) settingsProvider).settings(),
            new ServiceHelper()
        );
    }
}
