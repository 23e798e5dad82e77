/*
 * Runnable that registers its view with the session only when the VIEW_VISIBILITY_FLAG flag is on
 * and DeviceUtils reports support; otherwise run does nothing.
 */
package app.ads.internal;

import android.view.View;

public final class ViewVisibilityTask implements Runnable {
    public final OmidAdSession owner;
    public final View view;

    public ViewVisibilityTask(OmidAdSession owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        if (((Boolean) FlagProvider.getInstance().
                get(
                        AdFlags.
                                VIEW_VISIBILITY_FLAG)) &&
                DeviceUtils.isSupported()) {
            owner.registerAdView(view);
        }
    }
}
