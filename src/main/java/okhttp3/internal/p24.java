package okhttp3.internal;

import android.view.View;

public final class p24 {
    /**
     * Dispatch a fling to a nested scrolling parent or ancestor.
     *
     * @param view      The View that initiated the fling.
     * @param velocityX Horizontal velocity in pixels per second
     * @param velocityY Vertical velocity in pixels per second
     * @param consumed  true if the child consumed the fling, false otherwise
     * @return true if the nested ancestor consumed the fling.
     */
    public static boolean a(View view, float velocityX, float velocityY, boolean consumed) {
        // A null view throws NullPointerException. View.dispatchNestedFling requires API level 21
        // or higher.
        return view.dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
