/*
 * Returns the display associated with the given context through Context.getDisplay.
 */
package okhttp3.internal;

import android.content.Context;
import android.view.Display;

public final class fd4 {
    public static Display a(Context context) {
        return context.getDisplay();
    }
}
