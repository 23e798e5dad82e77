/*
 * Singleton function named setColorAlpha whose behavior comes from SetColorAlphaHelper through the
 * ColorSetterFunction base class.
 */
package app.ads.internal;

public final class ColorAlphaProperty extends ColorSetterFunction {
    public static final ColorAlphaProperty INSTANCE = new ColorAlphaProperty();
    private static final String NAME = "setColorAlpha";

    private ColorAlphaProperty() {
        super(SetColorAlphaHelper.INSTANCE);
    }

    public final String getName() {
        return NAME;
    }
}
