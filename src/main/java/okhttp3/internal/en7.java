/*
 * Event callback that reads the event rectangle's left and top edges and passes them, with false,
 * to T0 on whatever object b.G() returns.
 */
package okhttp3.internal;

import android.graphics.Rect;

public final class en7 implements eh5 {
    public final bj6 b;

    public en7(bj6 source) {
        this.b = source;
    }

    @Override
    public final void e0(dh5 event) {
        // The target is fetched from the source on every event rather than cached, so it follows
        // any change in what G() returns.
        vk6 target = this.b.G();
        Rect rect = event.d;
        target.T0(rect.left, rect.top, false);
    }
}
