/*
 * Helpers for the check mark of a CheckedTextView. b() sets its tint list and c() its tint mode.
 * From API 21 up, both go through nested class b, which forwards to jd and kd. Below API 21 they
 * only act on views that implement yu3 and do nothing for any other view. a() returns the
 * check-mark drawable through nested class a on every API level.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CheckedTextView;

public final class id {
    public static void b(CheckedTextView compoundButton, ColorStateList tintList) {
        if (Build.VERSION.SDK_INT >= 21) {
            b.a(compoundButton, tintList);
        } else {
            if (compoundButton instanceof yu3) {
                ((yu3) compoundButton).setSupportCheckMarkTintList(tintList);
            }
        }
    }

    public static void c(CheckedTextView compoundButton, PorterDuff.Mode tintMode) {
        if (Build.VERSION.SDK_INT >= 21) {
            b.b(compoundButton, tintMode);
        } else {
            if (compoundButton instanceof yu3) {
                ((yu3) compoundButton).setSupportCheckMarkTintMode(tintMode);
            }
        }
    }

    public static Drawable a(CheckedTextView checkedTextView) {
        return a.a(checkedTextView);
    }

    private static class a {
        static Drawable a(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }

    // Tinting used on API 21 and above.
    private static class b {
        /**
         * Only reached from b() once SDK_INT is at least 21.
         */
        static void a(CheckedTextView checkedTextView, ColorStateList tint) {
            jd.a(checkedTextView, tint);
        }

        static void b(CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
            kd.a(checkedTextView, tintMode);
        }
    }
}
