/*
 * Sets the pixel distance from the text view's top to its first baseline, adjusting top padding.
 */
package app.ads.internal;

import android.widget.TextView;

public final class TextViewBaselineHelper {
    public static void setBaselineTopHeight(TextView setTextViewTopHeight, int setTextViewHeight) {
        setTextViewTopHeight.setFirstBaselineToTopHeight(setTextViewHeight);
    }
}
