/*
 * Static getString returns the module's string and rejects null through checkNotNull.
 */
package app.ads.internal;

public final class StringProvider implements ValueSource {

    public StringProvider() {
    }

    public static String getString(StringSourceModule module) {
        String param = module.provideString();
        ContextChecks.checkNotNull(param);
        return param;
    }
}
