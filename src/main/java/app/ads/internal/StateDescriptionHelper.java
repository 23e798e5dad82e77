/*
 * Sets the state description of an accessibility node; AccessibilityNodeInfo.setStateDescription
 * exists only from API level 30.
 */
package app.ads.internal;

import android.view.accessibility.AccessibilityNodeInfo;

public final class StateDescriptionHelper {
    public static void setStateDescription(AccessibilityNodeInfo info, CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }
}
