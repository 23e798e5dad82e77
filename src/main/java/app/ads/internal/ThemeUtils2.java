/*
 * Static helpers for theme attributes, color state lists, dialog keyboards and colors. Each theme
 * lookup obtains a one-entry TypedArray for the attribute, reads index 0 with a default, and
 * recycles the array in a finally block, so it is released even when the read returns or throws.
 * createTextColorStateList is the shared builder: raw color values found by getColorStateList2 and
 * getColorStateListOrDefault both go through it, getting a dimmed disabled state and a 0 color
 * replaced by the primary text color.
 */
package app.ads.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeUtils2 {

    /**
     * Scales only the alpha channel, rounding, e.g. alpha 255 with factor 0.4 becomes 102. The RGB
     * channels are unchanged, and factors above 1 are not clamped here.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * A resource holding a plain color int becomes a two-state list via createTextColorStateList.
     * Otherwise API 22 and below use the Resources call, and newer APIs use ContextColors.
     */
    public static ColorStateList getColorStateList2(Context context, int resId) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(resId, value, true);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ThemeUtils2.createTextColorStateList(context, value.data);
        }else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return context.getResources().getColorStateList(resId);
        }else {
            return ContextColors.getColorStateList(context, resId);
        }
    }

    public static ColorStateList createTextColorStateList(Context context, int color) {
        int primaryColor = ThemeUtils2.getThemeColor(context, android.R.attr.textColorPrimary);

        // 0, which is fully transparent black, cannot be requested: it is replaced by the theme's
        // primary text color.
        if (color == 0) {
            color = primaryColor;
        }

        // The disabled state comes first because ColorStateList picks the first matching entry,
        // and the empty state set matches every state. Reversing the order would hide the disabled
        // color.
        final int[][] states = {new int[]{-android.R.attr.state_enabled}, new int[]{}};
        final int[] colors = {ThemeUtils2.adjustAlpha(color, 0.4f), color};

        return new ColorStateList(states, colors);
    }

	public static int getColor(Context context, int colorId) {
		return androidx.core.content.ContextCompat.getColor(context, colorId);
	}

    public static int getDisabledTextColor(Context context) {
        int primaryTextColor = ThemeUtils2.getThemeColor(context, android.R.attr.textColorPrimary);
        // isColorLight returns true for dark colors, so dark primary text yields black here and
        // light text yields white, at alpha round(255 × 0.3) = 77.
        int baseColor = ThemeUtils2.isColorLight(primaryTextColor) ? Color.BLACK : Color.WHITE;
        return ThemeUtils2.adjustAlpha(baseColor, 0.3f);
    }

    /**
     * Maps START, CENTER and END to 0, 1 and 2, the codes getThemeAlignment reads back. A null
     * alignment throws NullPointerException at the switch.
     */
    private static int alignmentToIndex(GravityEnum alignment) {
        switch (alignment) {
            case START:
                return 0;
            case CENTER:
                return 1;
            case END:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The dialog must be a MaterialDialog, or the cast throws, and nothing happens without an
     * input field. The window token comes from the focused view, else from the dialog's root view.
     */
    public static void hideKeyboard(DialogInterface dialog, MaterialDialog.Builder owner) {
        final MaterialDialog dialogHost = (MaterialDialog) dialog;
        if (dialogHost.getInputEditText() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) owner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View v = dialogHost.getCurrentFocus();
            IBinder binder = v != null ? v.getWindowToken() : dialogHost.getView().getWindowToken();
            if (binder != null) {
                imm.hideSoftInputFromWindow(binder, 0);
            }
        }
    }

    public static boolean isColorLight(int color) {
        // Computes darkness as 1 minus weighted luminance over 255 and returns true when darkness
        // is at least 0.5. White gives 0 and returns false, black gives 1 and returns true, and
        // gray 128 gives about 0.498 and returns false. Alpha is ignored.
        final double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /**
     * Null or empty arrays give false. Matching calls entry.equals(value), so a null entry reached
     * before a match throws NullPointerException.
     */
    public static <T> boolean contains(T value, T[] values) {
        if (values == null || values.length == 0) {
            return false;
        }

        for (T entry : values) {
            if (entry.equals(value)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A missing attribute yields the default. Reference values such as selectors go through
     * getColorStateList, falling back to the default when it returns null. Raw color ints go
     * through createTextColorStateList, so a 0 color turns into the primary text color.
     */
    public static ColorStateList getColorStateListOrDefault(Context context, int attr, ColorStateList defaultValue) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            TypedValue peekValue = values.peekValue(0);
            if (peekValue == null) {
                return defaultValue;
            }

            if (peekValue.type < TypedValue.TYPE_FIRST_COLOR_INT || peekValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                ColorStateList value = values.getColorStateList(0);
                if (value != null) {
                    return value;
                }
                return defaultValue;
            } else {
                return createTextColorStateList(context, peekValue.data);
            }
        } finally {
            values.recycle();
        }
    }

    public static boolean getThemeBoolean(Context context, int attr) {
        return getThemeBoolean(context, attr, false);
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return values.getBoolean(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public static int getThemeColor(Context context, int attr) {
        // Transparent is the default color, which is 0 and therefore indistinguishable from an
        // attribute explicitly set to transparent.
        return getThemeColor(context, attr, Color.TRANSPARENT);
    }

    public static int getThemeColor(Context context, int attr, int defaultValue) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public static int getThemeDimensionPixelSize(Context context, int attr) {
        // -1 marks a missing dimension, since a real pixel size is never negative.
        return getThemeDimensionPixelSize(context, attr, -1);
    }

    private static int getThemeDimensionPixelSize(Context context, int attr, int defaultValue) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return values.getDimensionPixelSize(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        return getThemeDrawable(context, attr, null);
    }

    private static Drawable getThemeDrawable(Context context, int attr, Drawable defaultValue) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            Drawable drawable = values.getDrawable(0);
            // A null drawable from the array is swapped for the default, which is null through the
            // public overload.
            return (drawable == null) ? defaultValue : drawable;
        } finally {
            values.recycle();
        }

    }

    public static GravityEnum getThemeAlignment(Context context, int attr, GravityEnum defaultValue) {
        TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // The default alignment is converted to its code so that a missing attribute maps back
            // to the same alignment. Codes outside 0 to 2 fall back to START.
            final int index = values.getInt(0, alignmentToIndex(defaultValue));
            switch (index) {
                case 0:
                    return GravityEnum.START;
                case 1:
                    return GravityEnum.CENTER;
                case 2:
                    return GravityEnum.END;
                default:
                    return GravityEnum.START;
            }
        } finally {
            values.recycle();
        }
    }

    public static String getThemeString(Context context, int attr) {
        TypedValue attribute = new TypedValue();
        // The lookup result is not checked: when the attribute holds no string, TypedValue.string
        // stays null and null is returned.
        context.getTheme().resolveAttribute(attr, attribute, true);
        return (String) attribute.string;
    }

    public static void setViewBackground(View view, Drawable background) {
		view.setBackground(background);
    }

    public static void showKeyboard(DialogInterface dialog, final MaterialDialog.Builder owner) {
        final MaterialDialog dialogHost = (MaterialDialog) dialog;
        if (dialogHost.getInputEditText() == null) {
            return;
        }
        // Posted to the input view's queue rather than run at once, so focus and the show request
        // happen on a later turn of the UI thread. SHOW_IMPLICIT marks the request as not
        // explicitly asked for by the user.
        dialogHost.getInputEditText().post(new Runnable() {
            @Override
            public void run() {
                dialogHost.getInputEditText().requestFocus();
                InputMethodManager imm = (InputMethodManager) owner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(dialogHost.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

}
