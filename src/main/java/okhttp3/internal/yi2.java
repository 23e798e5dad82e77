/*
 * Static color helpers that resolve theme color attributes through wi2 and blend or adjust alpha
 * through gg. h resolves a background attribute and a foreground attribute on a view. g then
 * scales the foreground's alpha by a ratio and combines it with the background through f.
 */
package okhttp3.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public class yi2 {

    public static int f(int from, int to) {
        return gg.c(to, from);
    }

    public static int g(int background, int from, float alphaRatio) {
        // Example: alpha 200 with alphaRatio 0.5 gives round(100.0) = 100 before the blend.
        return yi2.f(background, gg.f(from, Math.round((float)Color.alpha(from) * alphaRatio)));
    }

    public static int h(View view, int backgroundColor, int colorAttr, float alphaRatio) {
        int bg = yi2.d(view, backgroundColor);
        int color = yi2.d(view, colorAttr);
        return yi2.g(bg, color, alphaRatio);
    }

    public static int b(Context context, int colorAttributeResId, int defaultColor) {
        TypedValue typedValue = wi2.a(context, colorAttributeResId);
        // Falls back to defaultColor when the attribute does not resolve.
        return typedValue != null ? typedValue.data : defaultColor;
    }

    public static int c(Context context, int colorAttributeResId, String description) {
        return wi2.d(context, colorAttributeResId, description);
    }

    public static int d(View view, int colorAttributeResId) {
        return wi2.e(view, colorAttributeResId);
    }

    public static int e(View view, int colorAttributeResId, int defaultColor) {
        return yi2.b(view.getContext(), colorAttributeResId, defaultColor);
    }

    public static int a(int baseColor, int alpha) {
        // Integer math truncates: alpha 128 on a base alpha of 128 gives 128 * 128 / 255 = 64.
        return gg.f(baseColor, alpha * Color.alpha(baseColor) / 255);
    }

}
