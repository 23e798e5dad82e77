/*
 * Forwards a boolean straight to AccessibilityNodeInfo.setImportantForAccessibility on the given
 * node; a null node throws.
 */
package okhttp3.internal;

import android.view.accessibility.AccessibilityNodeInfo;

public final class b0 {

  public static void setImportantForAccessibility(AccessibilityNodeInfo node, boolean enableUserInteraction) {
    node.setImportantForAccessibility(enableUserInteraction);
  }
}
