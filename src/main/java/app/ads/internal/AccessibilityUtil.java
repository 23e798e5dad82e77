/*
 * Reports whether an accessibility node is currently displaying its hint text rather than entered
 * text.
 */
package app.ads.internal;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityUtil {
    public static boolean isShowingHint(AccessibilityNodeInfo info) {
        return info.isShowingHintText();
    }
}
