/*
 * Declares three lifecycle measurement flags, read from the measurement package's configuration
 * URI, each with a built-in default. The background query is answered from one of these flags.
 */
package app.ads.internal;

/**
 * Flags for the lifecycle measurement.
 */
public final class LifecycleFlags implements BackgroundFlag {

    public static final FlagValue APP_IN_BACKGROUND_ID;
    public static final FlagValue APP_BACKGROUNDED_TRACKING;
    public static final FlagValue APP_IN_BACKGROUND;

    static {
        final FlagBuilder builder = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement")).withDefaults();
        APP_IN_BACKGROUND_ID = builder.createLong("measurement.id.lifecycle.app_in_background_parameter", 0L);
        APP_BACKGROUNDED_TRACKING = builder.createBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        // Defaults to false, so isAppInBackground reports false unless the configuration supplies
        // another value.
        APP_IN_BACKGROUND = builder.createBoolean("measurement.lifecycle.app_in_background_parameter", false);
    }

    @Override
    public final boolean isAppInBackground() {
        return (Boolean) APP_IN_BACKGROUND.get();
    }
}
