/*
 * Builds reveal animations for a be widget and a listener that brackets them. a() animates the
 * widget's reveal property toward the given circle and, on API 21 and above, plays the platform
 * circular reveal alongside it; b() calls the widget's a() when an animation starts and its b()
 * when it ends.
 */
package okhttp3.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class yd {
    public static Animator a(final be widget, float centerX, float centerY, float finalRadius) {
        final var revealAnimator = ObjectAnimator.ofObject(widget, be.c.a, be.b.b, new be.e[]{new be.e(centerX, centerY, finalRadius)});
        // Below API 21 only the property animator is returned, so no platform clip runs.
        if (Build.VERSION.SDK_INT >= 21) {
            final var revealInfo = widget.getRevealInfo();
            // The start radius comes from the current reveal info, so that info must be set before
            // this call.
            if (revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            } else {
                // Centre coordinates are truncated to int, e.g. 10.7 becomes 10.
                final var circularReveal = ViewAnimationUtils.createCircularReveal((View) widget, (int) centerX, (int) centerY, revealInfo.c, finalRadius);
                final var animatorSet = new AnimatorSet();
                animatorSet.playTogether(revealAnimator, circularReveal);
                return animatorSet;
            }
        } else {
            return revealAnimator;
        }
    }

    public static Animator.AnimatorListener b(final be widget) {

        final var listener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                widget.b();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                widget.a();
            }
        };

        return listener;
    }
}
