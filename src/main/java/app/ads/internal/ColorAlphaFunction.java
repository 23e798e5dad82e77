/*
 * Singleton color getter bound to the alpha component and named getColorAlpha; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.ads.internal;

public final class ColorAlphaFunction extends ColorGetterFunction {
    public static final ColorAlphaFunction INSTANCE = new ColorAlphaFunction();
    private static final String NAME = "getColorAlpha";

    private ColorAlphaFunction() {
        super(ColorComponents.ALPHA);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
