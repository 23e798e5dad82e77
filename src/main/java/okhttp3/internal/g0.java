package okhttp3.internal;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Orders accessibility traversal so that the node is visited after the given view.
 */
public final class g0 {

    public static void a(AccessibilityNodeInfo outInfo, View view) {
        outInfo.setTraversalAfter(view);
    }
}
