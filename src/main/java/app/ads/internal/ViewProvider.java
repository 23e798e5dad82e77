/*
 * ViewSource that gets the View through ViewController.extractView on every call, without caching
 * the result.
 */
package app.ads.internal;

import android.view.View;

public final class ViewProvider implements ViewSource {
    public final ViewController view;

    public ViewProvider(ViewController viewController) {
        this.view = viewController;
    }

    @Override
    public final View getView() {
        return ViewController.extractView(this.view);
    }
}
