/*
 * Builds a new OmidAdSessionHandler on each get call from four providers. The context, session
 * settings, tracker and config value are resolved at that moment, not when the factory is
 * constructed, so each handler sees the providers' current values.
 */
package app.ads.internal;

public final class AdSessionHandlerFactory implements ValueSource {
    private final Provider2 contextProvider;
    private final Provider2 settingsProvider;
    private final Provider2 trackerProvider;
    private final Provider2 zzcbtProvider;

    public AdSessionHandlerFactory(Provider2 contextProvider, Provider2 settingsProvider, Provider2 trackerProvider, Provider2 zzcbtProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.zzcbtProvider = zzcbtProvider;
    }

    @Override
    public final Object get() {
        // Each provider is cast to its concrete class here, so a provider of the wrong class fails
        // with ClassCastException on get, not in the constructor.
        return new OmidAdSessionHandler(
                ((ContextProvider2) contextProvider).getContext(),
                ((SessionSettingsProvider) settingsProvider).get(),
                ((SessionTrackerProvider) trackerProvider).get(),
                ((ConfigHolder6) zzcbtProvider).get());
    }
}
