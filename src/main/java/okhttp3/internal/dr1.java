package okhttp3.internal;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Applies the given PorterDuff mode as the drawable's tint mode.
 */
public final class dr1 {
   public static void a(Drawable drawable, PorterDuff.Mode mode) {
      drawable.setTintMode(mode);
   }
}
