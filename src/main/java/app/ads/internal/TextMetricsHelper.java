/*
 * Static wrapper returning a TextView's PrecomputedText params; needs API 28, where
 * getTextMetricsParams exists.
 */
package app.ads.internal;

import android.text.PrecomputedText;
import android.widget.TextView;

public final class TextMetricsHelper {
  public static PrecomputedText.Params getTextMetricsParams(TextView textview) {
    return textview.getTextMetricsParams();
  }
}
