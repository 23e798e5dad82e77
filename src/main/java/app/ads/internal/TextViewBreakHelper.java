/*
 * Static call site for TextView.setBreakStrategy, a method available from API level 23.
 */
package app.ads.internal;

import android.widget.TextView;

public final class TextViewBreakHelper {
    public static void setBreakStrategy(TextView textView, int breakStrategy) {
        textView.setBreakStrategy(breakStrategy);
    }
}
