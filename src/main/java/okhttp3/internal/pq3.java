/*
 * Touch listener that passes every touch event to qq3.a and returns its result.
 */
package okhttp3.internal;

import android.view.MotionEvent;
import android.view.View;

public final class pq3 implements View.OnTouchListener {
    public pq3() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return qq3.a(view, motionEvent);
    }
}
