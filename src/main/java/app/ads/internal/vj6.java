/*
 * Handles a height message from a web view. It parses the map's "height" value and, when it
 * differs from the controller's stored height, stores the new value and requests a new layout.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

final class vj6 implements bv5 {
    final xj6 a;

    vj6(xj6 controller) {
        this.a = controller;
    }

    @Override
    public final void a(final Object o, final Map map) {
        final bj6 webView = (bj6)o;
        if (map != null) {
            final String string = (String)map.get("height");
            // A null map or a missing or empty height leaves the layout unchanged.
            if (TextUtils.isEmpty(string)) {
                return;
            }
            try {
                final int height = Integer.parseInt(string);
                // Locks the controller so the compare and the store act as one step; an equal
                // height skips requestLayout.
                synchronized (this.a) {
                    final xj6 controller = this.a;
                    if (xj6.d1(controller) != height) {
                        xj6.g1(controller, height);
                        this.a.requestLayout();
                    }
                }
            }
            catch (Exception ex) {
                bd6.h("Exception occurred while getting webview content height", ex);
            }
        }
    }
}
