/*
 * Holder passed as a ViewBindingCallback. It stores the view, overlay, container, config and
 * context given to the constructor in public final fields and adds no behaviour.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindingArgs implements ViewBindingHost.ViewBindingCallback {
    public final View view;
    public final ViewOverlay overlay;
    public final ViewGroup container;
    public final ViewConfig config;
    public final ViewContext callback;

    public ViewBindingArgs(
            View view,
            ViewOverlay overlay,
            ViewGroup container,
            ViewConfig config,
            ViewContext callback) {
        this.view = view;
        this.overlay = overlay;
        this.container = container;
        this.config = config;
        this.callback = callback;
    }
}
