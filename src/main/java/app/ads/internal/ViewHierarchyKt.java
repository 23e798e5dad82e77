/*
 * Helpers for checking view layout state and direction. searchUnlaidOutRoot walks from a view up
 * through every View parent and remembers the last one visited that has no size or has a layout
 * request pending, so it returns the topmost such view, or null. isFullyLaidOut is true when that
 * walk finds nothing.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

public final class ViewHierarchyKt {
    public static final View findUnlaidOutRoot(View view) {
        return searchUnlaidOutRoot(view);
    }

    private static final View searchUnlaidOutRoot(View view) {
        View view2 = null;
        while (view != null) {
            // The match is overwritten on each hit, so an ancestor wins over a descendant. For
            // example, if both a child and its grandparent need layout, the grandparent is
            // returned.
            if (!hasSize(view) || view.isLayoutRequested()) {
                view2 = view;
            }
            ViewParent parent = view.getParent();
            // The walk ends at the first parent that is not a View, such as the view root, or at a
            // null parent.
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return view2;
    }

    public static final boolean hasSize(View view) {
        NullChecks.checkNotNull(view, "<this>");
        // A view counts as sized if either dimension is positive. A view of width 0 and height 40
        // has size, and only 0 by 0 does not.
        return view.getWidth() > 0 || view.getHeight() > 0;
    }

    public static final boolean isFullyLaidOut(View view) {
        NullChecks.checkNotNull(view, "<this>");
        return searchUnlaidOutRoot(view) == null;
    }

    public static final boolean isRtl(View view) {
        NullChecks.checkNotNull(view, "<this>");
        // 1 is ViewCompat's right-to-left layout direction constant.
        if (ViewCompat.getLayoutDirection(view) == 1) {
            return true;
        }
        return false;
    }
}
