/*
 * Returns the display's current mode, using Display.getMode.
 */
package okhttp3.internal;

import android.view.Display;

public final class fb4 {
    public static Display.Mode a(Display display) {
        return display.getMode();
    }
}
