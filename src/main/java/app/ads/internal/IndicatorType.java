package app.ads.internal;

/**
 * Enumeration of the type of the indicator UI.
 */
public enum IndicatorType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    SCALE, WORM, SLIDER
}
