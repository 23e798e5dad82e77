/*
 * Thin static wrapper around AccessibilityNodeInfo.CollectionInfo.obtain that passes row count,
 * column count, hierarchical flag and selection mode through unchanged.
 */
package okhttp3.internal;

import android.view.accessibility.AccessibilityNodeInfo;

public final class m0 {
    public static AccessibilityNodeInfo.CollectionInfo a(int rowCount, int colCount, boolean hierarchical, int selectionMode) {
        return AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, colCount, hierarchical, selectionMode);
    }
}
