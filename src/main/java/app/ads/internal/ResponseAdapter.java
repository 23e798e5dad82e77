/*
 * Converter that passes each incoming AdResult, with the stored session holder, ad manager and
 * settings holder, to AdResultProcessor.process and returns the future it produces.
 */
package app.ads.internal;

public final class ResponseAdapter implements Converter {
    public final AdResultProcessor adapter;
    public final SessionHolder sessionHolder;
    public final AdManager adLoader;
    public final SettingsHolder settingsHolder;

    public ResponseAdapter(AdResultProcessor adapter, SessionHolder sessionHolder, AdManager adLoader, SettingsHolder settingsHolder) {
        this.adapter = adapter;
        this.sessionHolder = sessionHolder;
        this.adLoader = adLoader;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final FutureResult convert(Object input) {
        // The input must be an AdResult; any other type fails the cast.
        return adapter.process(sessionHolder, adLoader, settingsHolder, (AdResult) input);
    }
}
