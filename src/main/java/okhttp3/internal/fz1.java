/*
 * Static helper that returns a Transition's target types from getTargetTypes.
 */
package okhttp3.internal;

import android.transition.Transition;

import java.util.List;

public final class fz1 {
    public static List a(Transition transition) {
        return transition.getTargetTypes();
    }
}
