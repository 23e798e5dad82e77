/*
 * Picks a renderer class by the ordinal of the style's indicator type, so reordering that enum's
 * constants changes which renderer each style gets.
 */
package app.ads.internal;

public final class RendererFactory {
    public static final Renderer createRenderer(RenderStyle style) {
        Preconditions2.checkNotNullParameter(style, "style");
        switch(style.getIndicatorType().ordinal()) {
            case 0:
                return (Renderer)(new FirstRenderer(style));
            case 1:
                return (Renderer)(new SecondRenderer(style));
            case 2:
                return (Renderer)(new ThirdRenderer(style));
            default:
                throw new TypeMismatchException();
        }
    }
}
