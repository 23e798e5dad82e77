/*
 * Deprecated FrameLayout subclass with final overrides for touch dispatch, adding, reordering and
 * removing children, and visibility changes, so no subclass can replace those behaviors. Its
 * protected constructor passes a null Context to FrameLayout, so only package code or a subclass
 * can create one.
 */
package okhttp3.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class yg9 extends FrameLayout {
    @Override  // android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    @Override  // android.view.ViewGroup, android.view.ViewManager
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw null;
    }

    @Override  // android.view.ViewGroup
    public final void bringChildToFront(View child) {
        throw null;
    }

    @Override  // android.view.ViewGroup
    public final void removeAllViews() {
        throw null;
    }

    @Override  // android.view.ViewGroup
    public final void removeView(View view) {
        throw null;
    }

    @Override  // android.view.View
    public final void onVisibilityChanged(View changedView, int visibility) {
        throw null;
    }

    protected yg9() {
        super(null);
    }
}
