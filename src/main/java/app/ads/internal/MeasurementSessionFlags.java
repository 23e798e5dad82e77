/*
 * Declares three measurement session flags, each defaulting to true, all created once in the
 * static initializer from a FlagBuilder for the measurement Phenotype URI. Of the three,
 * checkOnResetFlag is the only one read through this class's methods, and isSupported always
 * returns true.
 */
package app.ads.internal;

public final class MeasurementSessionFlags implements SessionFlags {
    public static final FlagValue checkOnResetFlag;
    public static final FlagValue checkOnStartupFlag;
    public static final FlagValue startSessionBeforeViewFlag;

    static {
        // The two literals concatenate to the package name com.google.android.gms.measurement.
        FlagBuilder builder = new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google" +
            ".android.gms.measurement")).configure();
        checkOnResetFlag = builder.createFlag(
            "measurement.client.sessions.check_on_reset_and_enable2", true);
        checkOnStartupFlag = builder.createFlag("measurement.client.sessions.check_on_startup", true);
        startSessionBeforeViewFlag = builder.createFlag(
            "measurement.client.sessions.start_session_before_view_screen", true);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean checkOnResetAndEnable() {
        // Reads the flag's current value on every call and unboxes it, so the flag must hold a
        // non-null Boolean.
        return ((Boolean) checkOnResetFlag.get()).booleanValue();
    }
}
