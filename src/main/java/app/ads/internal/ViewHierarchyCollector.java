/*
 * Turns views into JSON rectangles and walks a view's children, handing each child to a
 * ViewBinder2 together with this collector. viewToJson records a view's on-screen position and
 * size. collectViewTree visits a ViewGroup's direct children either in child order or, when asked,
 * grouped by ViewDepth and sorted. The binder receives this collector for any further work on each
 * child.
 */
package app.ads.internal;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ViewHierarchyCollector implements ViewStateProcessor {
    /**
     * Reused by every viewToJson call, so concurrent calls on one instance would overwrite each
     * other's coordinates.
     */
    private final int[] screenLocation = new int[2];

    @Override
    public final JSONObject viewToJson(View view) {
        // A null view yields an all-zero rectangle instead of failing.
        if (view == null) {
            return ViewStateJson.create(0, 0, 0, 0);
        }
        int[] iArr = this.screenLocation;
        int width = view.getWidth();
        int height = view.getHeight();
        // Fills x then y in screen coordinates.
        view.getLocationOnScreen(iArr);
        int[] iArr2 = this.screenLocation;
        return ViewStateJson.create(iArr2[0], iArr2[1], width, height);
    }

    @Override
    public final void collectViewTree(View view, JSONObject json, ViewBinder2 binder, boolean sortByDepth, boolean childFlag) {
        // Views that are not groups have no children, so nothing is bound.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Depth ordering is used only from API 21; older versions fall back to plain child
            // order.
            if (sortByDepth && Build.VERSION.SDK_INT >= 21) {
                // Visit the children grouped and ordered by their depth value.
                HashMap map = new HashMap();
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt2 = viewGroup.getChildAt(i);
                    ArrayList arrayList = (ArrayList) map.get(ViewDepth.of(childAt2));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        map.put(ViewDepth.of(childAt2), arrayList);
                    }
                    arrayList.add(childAt2);
                }
                List arrayList2 = new ArrayList(map.keySet());
                // Depth keys sort ascending, and children sharing a depth keep their child order.
                // For children A, B and C with depths 2, 0 and 2, this binds B, then A, then C.
                Collections.sort(arrayList2);
                int size = arrayList2.size();
                for (int i2 = 0; i2 < size; i2++) {
                    List arrayList3 = (ArrayList) map.get((Float) arrayList2.get(i2));
                    int size2 = arrayList3.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        binder.bind((View) arrayList3.get(i3), this, json, childFlag);
                    }
                }
                // Returns so the plain loop below does not bind the children a second time.
                return;
            }
            for (int i4 = 0; i4 < viewGroup.getChildCount(); i4++) {
                binder.bind(viewGroup.getChildAt(i4), this, json, childFlag);
            }
        }
    }
}
