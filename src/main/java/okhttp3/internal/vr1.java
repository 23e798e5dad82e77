package okhttp3.internal;

import android.view.View;

public final class vr1 {

    /**
     * Passes the hotspot position to the view, which needs API 21 or newer.
     */
    public static void a(View target, float x, float y) {
        target.drawableHotspotChanged(x, y);
    }
}
