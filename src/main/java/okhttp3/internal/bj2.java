/*
 * Radio button that takes its button tint from a style attribute when present and reads a boolean
 * flag into g. When g is set and no tint exists at attach time, it applies a color list built from
 * theme colors. setUseMaterialThemeColors switches that list on or off at any time.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class bj2 extends AppCompatRadioButton {
    private static final int h = o23.t;
    /**
     * Row order here must match the colors array built in getMaterialThemeColorsTintList, index
     * for index.
     */
    private static final int[][] i = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList f;
    private boolean g;

    public bj2(Context context, AttributeSet attrs) {
        this(context, attrs, g03.E);
    }

    public bj2(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context goes through fj2.c before super, so the superclass and the attribute reads
        // below see the resulting context.
        super(fj2.c(context, attrs, defStyleAttr, h), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray array = du3.h(themedContext, attrs, w23.J3, defStyleAttr, h);
        int tintIndex = w23.K3;
        if (array.hasValue(tintIndex)) {
            // An explicit tint attribute is applied at once, which also makes onAttachedToWindow
            // skip the theme list.
            androidx.core.widget.a.c(this, cj2.a(themedContext, array, tintIndex));
        }
        g = array.getBoolean(w23.L3, false);
        // The TypedArray must be recycled after the last read; nothing reads it afterwards.
        array.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached in f, so later theme color changes are not picked up.
        if (f == null) {
            int activeColor = yi2.d(this, g03.h);
            int inactiveColor = yi2.d(this, g03.j);
            int baseColor = yi2.d(this, g03.m);
            int[][] states = bj2.i;
            int[] colors = new int[states.length];
            // Each state gets yi2.g(baseColor, color, fraction). Enabled and checked uses the
            // active color at 1.0, enabled and unchecked uses the inactive color at 0.54, and both
            // disabled states use the inactive color at 0.38.
            colors[0] = yi2.g(baseColor, activeColor, 1.0F);
            colors[1] = yi2.g(baseColor, inactiveColor, 0.54F);
            colors[2] = yi2.g(baseColor, inactiveColor, 0.38F);
            colors[3] = yi2.g(baseColor, inactiveColor, 0.38F);
            f = new ColorStateList(states, colors);
        }
        return f;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (g && androidx.core.widget.a.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        // Storing the flag lets onAttachedToWindow reapply the theme list, and passing false
        // clears the tint to null.
        this.g = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            androidx.core.widget.a.c(this, getMaterialThemeColorsTintList());
        } else {
            androidx.core.widget.a.c(this, null);
        }
    }
}
