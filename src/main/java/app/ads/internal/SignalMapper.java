/*
 * Maps a string to a future: with the SIGNAL_SERVICE_ENABLED flag on and a service present it
 * hands the string to SignalService.lookup with the current config, and otherwise returns an
 * already completed future holding the same string.
 */
package app.ads.internal;

public final class SignalMapper implements JsonMapper {
    public final SignalService signalService;

    public SignalMapper(SignalService signalService) {
        this.signalService = signalService;
    }

    @Override // app.ads.internal.JsonMapper
    public final FutureResult convert(Object obj) {
        String str = (String) obj;
        EventListener eventListener = EventListeners.DEFAULT;
        if (!((Boolean) FlagRegistry.getInstance().getValue(AdFlags.SIGNAL_SERVICE_ENABLED)).booleanValue() || this.signalService == null) {
            return FutureUtils.immediate(str);
        }
        return this.signalService.lookup(str, ConfigProvider.get());
    }
}
