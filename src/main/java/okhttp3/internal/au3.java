/*
 * Text view helpers: a() is true on API 26 and above, b() returns the paint's recommended line
 * spacing, and c() reports whether y4.a gives a nonzero value, checked only on API 26 and above.
 */
package okhttp3.internal;

import android.os.Build;
import android.text.TextPaint;
import android.widget.TextView;

public final class au3 {
  public static final boolean a() {
    int VER$iv = Build.VERSION.SDK_INT;
 return VER$iv >= 26;
  }

  public static final int b(TextView $this$fontMetricsInt) {
    bc2.h($this$fontMetricsInt, "<this>");
    TextPaint paint = $this$fontMetricsInt.getPaint();
    return paint.getFontMetricsInt(null);
  }

  public static final boolean c(TextView $this$isFontWeightSet) {
    bc2.h($this$isFontWeightSet, "<this>");
    return au3.a() && y4.a($this$isFontWeightSet) != 0;
  }
}
