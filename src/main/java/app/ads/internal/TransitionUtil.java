/*
 * Returns the number of child transitions a TransitionSet holds.
 */
package app.ads.internal;

import android.transition.TransitionSet;

public final class TransitionUtil {
    public static int getTransitionCount(TransitionSet set) {
        return set.getTransitionCount();
    }
}
