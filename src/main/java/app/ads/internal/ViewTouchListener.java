/*
 * Touch listener that forwards each event, with its stored callback, to TouchHandlers.handleTouch;
 * a true result consumes the event, as View.OnTouchListener defines.
 */
package app.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {

    public final TouchCallback callback;

    public ViewTouchListener(TouchCallback c) {
        this.callback = c;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchHandlers.handleTouch(this.callback, view, motionEvent);
    }
}
