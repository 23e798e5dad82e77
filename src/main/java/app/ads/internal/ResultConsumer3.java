/*
 * Consumer that applies a stored Config3's primary and secondary values to each ConfigTarget it
 * receives.
 */
package app.ads.internal;

public final class ResultConsumer3 implements ValueConsumer2 {
    public final Config3 config;

    public ResultConsumer3(Config3 config) {
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a ConfigTarget throws ClassCastException.
        ConfigTarget target = (ConfigTarget) obj;
        int version = Constants.VERSION;
        Config3 config = this.config;
        // Fields are read at each call, so the current values of the shared config are applied.
        target.apply(config.primary, config.secondary);
    }
}
