/*
 * Tints form widgets with a given accent color. Each public method builds a ColorStateList whose
 * idle state uses the theme's colorControlNormal and whose active state uses the color, then
 * applies it along a path chosen by Build.VERSION.SDK_INT: API 21 and up go through helper calls,
 * while older devices get an appcompat drawable wrapped with DrawableCompat. EditText tinting also
 * recolors the cursor through reflection.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.appcompat.widget.AppCompatEditText;

import okhttp3.internal.f34;
import okhttp3.internal.ti;

import ru.dalsanix.khd.apq.R;

import java.lang.reflect.Field;

public class TintHelper {

    /**
     * ColorStateList picks the first state set that matches, so order matters: disabled gives
     * colorControlNormal, enabled but neither pressed nor focused gives colorControlNormal, and
     * anything else (the empty set matches all) gives color. Example: an enabled, focused field
     * fails the first two sets and takes color.
     */
    private static ColorStateList createTintList(Context context, int color) {

        return new ColorStateList(
            new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused},
                new int[0]
            },
            new int[]{
                ThemeUtils2.getThemeColor(context, R.attr.colorControlNormal),
                ThemeUtils2.getThemeColor(context, R.attr.colorControlNormal),
                color
            }
        );
    }

    // Tints the cursor drawables through TextView's private fields.
    private static void tintCursor(EditText editText, int color) {
        try {
            // The resource id is read first so that fresh drawables can be loaded from it below.
            Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
            declaredField.setAccessible(true);
            int cursorDrawableRes = declaredField.getInt(editText);

            Field declaredField2 = TextView.class.getDeclaredField("mEditor");
            declaredField2.setAccessible(true);
            Object editor = declaredField2.get(editText);

            // mCursorDrawable lives on the editor object, so the field is looked up on the
            // editor's runtime class, not on TextView.
            Field declaredField3 = editor.getClass().getDeclaredField("mCursorDrawable");
            declaredField3.setAccessible(true);
            // Two separate drawables fill the two-slot array; SRC_IN keeps each drawable's shape
            // and alpha but replaces its color with the given one.
            Drawable[] drawableArr = {ContextCompat.getDrawable(editText.getContext(), cursorDrawableRes), ContextCompat.getDrawable(editText.getContext(), cursorDrawableRes)};

            drawableArr[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawableArr[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

            declaredField3.set(editor, drawableArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * States: enabled and unchecked uses colorControlNormal, enabled and checked uses color, and
     * disabled uses the theme's disabled text color whether checked or not.
     */
    public static void tintCheckBox(CheckBox checkBox, int color) {
        int disabledColor = ThemeUtils2.getDisabledTextColor(checkBox.getContext());
        applyCheckBoxTint(checkBox, new ColorStateList(
            new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}
            },
            new int[]{
                ThemeUtils2.getThemeColor(checkBox.getContext(), R.attr.colorControlNormal),
                color,
                disabledColor,
                disabledColor
            }
        ));
    }

    public static void applyCheckBoxTint(CheckBox checkBox, ColorStateList colorStateList) {
        // Below API 21 the button drawable is replaced by a DrawableCompat-wrapped appcompat check
        // drawable carrying the tint list.
        if (Build.VERSION.SDK_INT >= 21) {
            ti.setTint(checkBox, colorStateList);
            return;
        }
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(checkBox.getContext(), R.drawable.abc_btn_check_material));
        DrawableCompat.setTintList(drawable, colorStateList);
        checkBox.setButtonDrawable(drawable);
    }

    public static void tintEditText(EditText editText, int color) {
        ColorStateList createTintList = createTintList(editText.getContext(), color);
        // An AppCompatEditText takes the support background tint at every API level; a plain
        // EditText below API 21 gets no background tint, only the cursor tint.
        if (editText instanceof AppCompatEditText) {
            AppCompatEditText supportEditText = (AppCompatEditText) editText;
            supportEditText.setSupportBackgroundTintList(createTintList);
        } else if (Build.VERSION.SDK_INT >= 21) {
            f34.a(editText, createTintList);
        }
        tintCursor(editText, color);
    }

    /**
     * Uses the same four-state mapping as tintCheckBox.
     */
    public static void tintRadioButton(RadioButton radioButton, int color) {
        int disabledColor = ThemeUtils2.getDisabledTextColor(radioButton.getContext());
        applyRadioButtonTint(radioButton, new ColorStateList(
            new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}
            },
            new int[]{
                ThemeUtils2.getThemeColor(radioButton.getContext(), R.attr.colorControlNormal),
                color,
                disabledColor,
                disabledColor
            }
        ));
    }

    public static void applyRadioButtonTint(RadioButton radioButton, ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= 21) {
            ti.setTint(radioButton, colorStateList);
            return;
        }
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(radioButton.getContext(), R.drawable.abc_btn_radio_material));
        DrawableCompat.setTintList(drawable, colorStateList);
        radioButton.setButtonDrawable(drawable);
    }
}
