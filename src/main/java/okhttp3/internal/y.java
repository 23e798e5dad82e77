/*
 * Static helper returning the node's action list straight from
 * AccessibilityNodeInfo.getActionList(), an API 21 method.
 */
package okhttp3.internal;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class y {
    public static List a(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getActionList();
    }
}
