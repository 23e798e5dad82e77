/*
 * Animation listener that forwards each ValueAnimator frame update, together with the held tabs
 * widget, to the static method g on that widget's class.
 */
package okhttp3.internal;

import android.animation.ValueAnimator;

public final class g8 implements ValueAnimator.AnimatorUpdateListener {
    public final com.yandex.div.internal.widget.tabs.f tabs;

    public g8(final com.yandex.div.internal.widget.tabs.f tabs) {
        this.tabs = tabs;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        com.yandex.div.internal.widget.tabs.f.g(tabs, valueAnimator);
    }
}
