/*
 * On each layout snapshot, moves the web view's controller to the top-left corner of the snapshot
 * bounds and passes false as the third argument.
 */
package app.ads.internal;

import android.graphics.Rect;

public final class LayoutRectListener implements LayoutObserver {
    public final AdWebView bundleHolder;

    public LayoutRectListener(AdWebView holder) {
        this.bundleHolder = holder;
    }

    @Override
    public final void onLayout(LayoutSnapshot event) {
        AdViewController controller = this.bundleHolder.getController();
        Rect rect = event.bounds;
        controller.moveTo(rect.left, rect.top, false);
    }
}
