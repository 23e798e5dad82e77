package okhttp3.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Implementation of {@link GestureDetector.SimpleOnGestureListener SimpleOnGestureListener} that
 * listens for single and double taps. While a double tap listener is set, the single tap listener
 * is only notified once the single tap is confirmed.
 *
 * Use {@link #c(qz1)} to register the double tap listener and {@link #d(qz1)} to register
 * the single tap listener.
 */
public final class qd0 extends GestureDetector.SimpleOnGestureListener {
    private final boolean b;
    private qz1<pz3> c;
    private qz1<pz3> d;

    /**
     * Creates listener.
     *
     * @param suppressTaps Whether or not user taps should be ignored.
     */
    public qd0(boolean suppressTaps) {
        this.b = suppressTaps;
    }

    /**
     * a returns the double-tap listener, and b returns the single-tap listener.
     */
    public final qz1<pz3> a() {
        return d;
    }

    public final qz1<pz3> b() {
        return c;
    }

    /**
     * Sets d, the double-tap listener. Registering one delays single taps until they are
     * confirmed.
     */
    public final void c(qz1<pz3> listener) {
        d = listener;
    }

    public final void d(qz1<pz3> listener) {
        c = listener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        bc2.h(e, "e");
        qz1<pz3> listener = d;
        if (listener == null) {
            // With no double-tap listener the event is reported as unhandled.
            return false;
        }

        listener.invoke();
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        bc2.h(e, "e");
        // Indicate that we want the remainder of the event stream.
        if (!b &&
                (d != null || c != null)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        bc2.h(e, "e");

        // With both listeners set, a single tap is reported only after confirmation, so a double
        // tap never also counts as a single tap.
        if (d != null && c != null) {
            qz1<pz3> listener = c;
            if (listener != null) {
                listener.invoke();
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        bc2.h(e, "e");

        // Without a double-tap listener, single taps fire at once on finger up, without waiting
        // for confirmation.
        if (d == null && c != null) {
            qz1<pz3> listener = c;
            if (listener != null) {
                listener.invoke();
            }

            return true;
        }
        return false;
    }
}
