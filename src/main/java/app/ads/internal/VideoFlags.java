/*
 * Declares one boolean ConfigFlag for video metric reporting, false by default.
 */
package app.ads.internal;

public final class VideoFlags {
    public static final ConfigFlag METRIC_REPORTING_ENABLED = ConfigFlag.ofBoolean("gads:video:metric_reporting_enabled", false);
}
