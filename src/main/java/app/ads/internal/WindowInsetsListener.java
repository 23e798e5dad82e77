package app.ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.View.OnApplyWindowInsetsListener;
import android.view.WindowInsets;

/**
 * Window-insets listener that passes each insets dispatch, with the activity captured at
 * construction, to the static InsetsHandler.applyInsets, and returns its insets to the view
 * framework.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final InsetsHandler handler;
    public final Activity activity;

    public WindowInsetsListener(InsetsHandler insetsHandler, Activity activity) {
        this.handler = insetsHandler;
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return InsetsHandler.applyInsets(this.activity, view, insets);
    }
}
