package okhttp3.internal;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Static helper that sets a node's error text in a single call.
 */
public final class e0 {
  public static void a(AccessibilityNodeInfo info, CharSequence error) {
    info.setError(error);
  }
}
