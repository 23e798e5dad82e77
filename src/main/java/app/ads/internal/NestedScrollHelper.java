/*
 * Returns the nested scroll axes currently reported by the given view group.
 */
package app.ads.internal;

import android.view.ViewGroup;

public final class NestedScrollHelper {

    public static int nestedScrollAxes(ViewGroup view) {
        return view.getNestedScrollAxes();
    }
}
