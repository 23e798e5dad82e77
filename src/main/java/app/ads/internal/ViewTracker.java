/*
 * Contract for tracking views and touch events, logging stack traces, and building session ids,
 * click URLs and view or click keys from a context together with a view, a click string or an
 * activity.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewTracker {
    void logStackTrace(StackTraceElement[] stackTrace);

    void trackView(View view);

    String getSessionId(Context context);

    /**
     * Deprecated event hook that takes three integer arguments.
     */
    @Deprecated
    void onLegacyEvent(int first, int second, int third);

    String buildClickUrl(Context context, String clickString, View view, Activity activity);

    void recordTouchEvent(MotionEvent event);

    String getViewKey(Context context, View view, Activity activity);

    String getClickKey(Context context, String clickString, View view);
}
