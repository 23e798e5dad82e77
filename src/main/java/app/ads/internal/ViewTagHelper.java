/*
 * Stores a ViewTreeOwner on a view under one fixed tag key and finds the nearest one going up the
 * hierarchy.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewParent;

public class ViewTagHelper {
    public static ViewTreeOwner findTagInHierarchy(View view) {
        // The view's own tag is checked first, so a tag on the view itself takes precedence over
        // any ancestor's.
        ViewTreeOwner owner = (ViewTreeOwner) view.getTag(ResourceIds.resourceId);
        if (owner != null) {
            return owner;
        }
        ViewParent parent = view.getParent();
        // The search stops at the first ancestor with a non-null tag, or at the first parent that
        // is not a View, and returns null if it finds none.
        while (owner == null && (parent instanceof View)) {
            View otherView = (View) parent;
            owner = (ViewTreeOwner) otherView.getTag(ResourceIds.resourceId);
            parent = otherView.getParent();
        }
        return owner;
    }

    public static void setTag(View view, ViewTreeOwner owner) {
        view.setTag(ResourceIds.resourceId, owner);
    }
}
