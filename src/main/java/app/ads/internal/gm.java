/*
 * Turns raw touch events into drag, pinch and fling callbacks on a bt2 listener. f() is the entry
 * point: it feeds each event to a ScaleGestureDetector, whose valid scale factors go to bt2.b, and
 * then to g(), which tracks a single active pointer. A drag starts only after the pointer has
 * moved at least the touch slop from the last stored position. From then on, each move reports its
 * delta through bt2.a, and lifting the finger fast enough reports a fling through bt2.c. The
 * pointer id, its index, the last position, the dragging flag and the VelocityTracker are shared
 * by all events of one gesture.
 */
package app.ads.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class gm {
    // pinch detector
    private final ScaleGestureDetector c;

    // touch slop and minimum fling velocity
    private final float h;
    private final float i;

    /**
     * Receives the drag (a), scale (b) and fling (c) callbacks.
     */
    private bt2 j;

    // active pointer id and its index
    private int a = MotionEvent.INVALID_POINTER_ID;
    /**
     * Recomputed at the end of every g() call, then used by b() and c() to read the active
     * pointer's coordinates.
     */
    private int b = 0;
    // last touch position
    private float f;
    private float g;
    // whether the touch has moved past the slop
    private boolean e;

    /**
     * Obtained on ACTION_DOWN and recycled and nulled on ACTION_UP or ACTION_CANCEL, so it is null
     * between gestures.
     */
    private VelocityTracker d;


    gm(Context context, bt2 listener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        i = viewConfiguration.getScaledMinimumFlingVelocity();
        h = viewConfiguration.getScaledTouchSlop();
        this.j = listener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is neither reported nor counted as handled, so the
                // detector keeps gathering movement until it gets a usable factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                gm.this.j.b(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }


            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on sending onScale for this pinch.
                return true;
            }


            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        c = new ScaleGestureDetector(context, mScaleListener);
    }

    /**
     * Reads x at the stored index. If that read throws, for example because the index is -1, it
     * falls back to the first pointer's x. c() does the same for y.
     */
    private float b(MotionEvent ev) {
        try {
            return ev.getX(b);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float c(MotionEvent ev) {
        try {
            return ev.getY(b);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * Updates the gesture state for one event and always returns true, whatever the action.
     */
    private boolean g(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                a = ev.getPointerId(0);

                // A new tracker is made for each gesture. The down event is its first sample.
                d = VelocityTracker.obtain();
                if (null != d) {
                    d.addMovement(ev);
                }
                f = b(ev);
                g = c(ev);
                e = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = b(ev);
                final float y = c(ev);
                // Deltas are measured from the last stored position. Before the slop is crossed,
                // that position is still the down point.
                final float dx = x - f;
                final float dy = y - g;

                if (!e) {
                    // Example: with a slop of 8, a move of (5,6) gives a distance of about 7.81,
                    // so no drag starts. A move of (6,6) gives about 8.49, so dragging starts and
                    // the whole (6,6) is reported at once.
                    e = Math.sqrt((dx * dx) + (dy * dy)) >= h;
                }

                if (e) {
                    this.j.a(dx, dy);
                    // The stored position moves only while dragging, so small moves below the slop
                    // add up until they cross it.
                    f = x;
                    g = y;

                    if (null != d) {
                        d.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                a = MotionEvent.INVALID_POINTER_ID;

                if (null != d) {
                    d.recycle();
                    d = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                a = MotionEvent.INVALID_POINTER_ID;
                if (e) {
                    if (null != d) {
                        f = b(ev);
                        g = c(ev);
                        d.addMovement(ev);
                        // Asks for velocity in pixels per second.
                        d.computeCurrentVelocity(1000);
                        final float vX = d.getXVelocity();
                        final float vY = d.getYVelocity();
                        // A fling needs only one axis to reach the minimum. Example: with a
                        // minimum of 50, vX=-30 and vY=120, 120≥50 passes, and the listener gets
                        // (30,-120) because both velocities are negated.
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= i)) {
                            this.j.c(f, g, -vX, -vY);
                        }
                    }
                }
                // The tracker is recycled whether or not a fling was reported.
                if (null != d) {
                    d.recycle();
                    d = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = d14.b(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                // If the lifted pointer was the active one, control passes to the other of the
                // first two pointers. The stored position resets to that pointer so the next move
                // does not jump.
                if (pointerId == a) {
                    final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
                    a = ev.getPointerId(newPointerIndex);
                    f = ev.getX(newPointerIndex);
                    g = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // When no pointer is active, id 0 is looked up instead. If the id is missing,
        // findPointerIndex gives -1, and the coordinate readers then fall back.
        b = Integer.valueOf(
                ev.findPointerIndex(MotionEvent.INVALID_POINTER_ID != a ? a : 0)
        );

        return true;
    }

    /**
     * True once the slop has been crossed in the current gesture. ACTION_DOWN resets it.
     */
    public boolean d() {
        return e;
    }

    /**
     * True while the scale detector is tracking a pinch.
     */
    public boolean e() {
        return c.isInProgress();
    }

    /**
     * The scale detector sees the event before the drag tracking does. An IllegalArgumentException
     * from either one is swallowed, and true is returned on both paths.
     */
    public boolean f(MotionEvent ev) {
        try {
            c.onTouchEvent(ev);
            return g(ev);

        } catch (IllegalArgumentException ex) {
            return true;
        }
    }
}
