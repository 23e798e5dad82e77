/*
 * Forwards to View.setClipToOutline, which clips the view's drawing to its outline.
 */
package app.ads.internal;

import android.view.View;

public final class ViewUtils {

    public static void setClipToOutline(View view, boolean clip) {
        view.setClipToOutline(clip);
    }
}
