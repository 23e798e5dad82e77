/*
 * Sets whether a button takes focus by default when its window first gets focus.
 */
package app.ads.internal;

import android.widget.Button;

public final class FocusHelper {
    /**
     * Button.setFocusedByDefault requires API level 26.
     */
    public static void setFocusedByDefault(Button button, boolean focused) {
        button.setFocusedByDefault(focused);
    }
}
