/*
 * A view container that draws an optional border through an hx drawer and keeps a subscription
 * list and a transient flag. h builds the drawer from a border and a resolver. draw and
 * dispatchDraw both wrap the content between the drawer's l and m calls inside a saved canvas
 * state. Field q is set while draw runs, so the dispatchDraw that View.draw calls does not wrap
 * the content a second time. Size changes and release are passed on to the drawer when one exists.
 */
package okhttp3.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public final class fb0 extends hz1 implements jx, qw3, rv1 {
    private h00 m;
    private boolean q;
    private hx n;
    /**
     * getSubscriptions returns this same list object, so callers change this view's state
     * directly.
     */
    private final List<dr> p = new ArrayList<>();
    private boolean o;

    public fb0(Context context, AttributeSet attrs, int defStyleAttr) {
        super(requireContext(context), attrs, defStyleAttr);
    }

    public fb0(Context context, AttributeSet attrs, int defStyleAttr, int mask, yn marker) {
        // Bit 2 of mask turns attrs into null and bit 4 turns defStyleAttr into 0: mask 6 with
        // attrs given yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    // Checks the context before it reaches the superclass constructor.
    private static Context requireContext(Context context) {
        bc2.h(context, "context");
        return context;
    }

    @Override
    public boolean b() {
        return this.o;
    }

    @Override
    public void d() {
        qv1.b(this);
    }

    @Override
    public void h(gx border, mv1 resolver) {
        bc2.h(resolver, "resolver");
        // Stores whatever f8.D0 returns, and the other methods allow for it being null.
        this.n = f8.D0(this, border, resolver);
    }

    @Override
    public void setTransient(boolean isTransient) {
        this.o = isTransient;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        bc2.h(canvas, "canvas");
        // Set before super.draw so the nested dispatchDraw sees it and skips its own border pass.
        this.q = true;
        hx borderDrawer = this.n;
        if (borderDrawer != null) {
            int save = canvas.save();
            try {
                borderDrawer.l(canvas);
                super.draw(canvas);
                borderDrawer.m(canvas);
            } finally {
                // Runs even if drawing throws, undoing every canvas change made since save.
                canvas.restoreToCount(save);
            }
        } else {
            super.draw(canvas);
        }
        // Cleared afterwards, so a dispatchDraw outside draw wraps the content itself.
        this.q = false;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        hx borderDrawer = this.n;
        if (borderDrawer != null) {
            // Passes the new size to the drawer. Without a border, nothing more happens.
            borderDrawer.v(width, height);
        }
    }

    @Override
    public void release() {
        qv1.c(this);
        hx borderDrawer = this.n;
        if (borderDrawer != null) {
            borderDrawer.release();
        }
    }

    @Override
    public void f(dr subscription) {
        qv1.a(this, subscription);
    }

    @Override
    public gx getBorder() {
        hx borderDrawer = this.n;
        // Null when no border drawer has been set.
        return borderDrawer == null ? null : borderDrawer.o();
    }

    public final h00 getDiv$div_release() {
        return this.m;
    }

    public final void setDiv$div_release(h00 div) {
        this.m = div;
    }

    @Override
    public hx getDivBorderDrawer() {
        return this.n;
    }

    @Override
    public List<dr> getSubscriptions() {
        return this.p;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bc2.h(canvas, "canvas");
        // f8.F runs on every pass, before the q check.
        f8.F(this, canvas);
        // Inside draw the border pass is already under way, so only the children are drawn here.
        if (this.q) {
            super.dispatchDraw(canvas);
            return;
        }
        hx borderDrawer = this.n;
        if (borderDrawer != null) {
            int save = canvas.save();
            try {
                borderDrawer.l(canvas);
                super.dispatchDraw(canvas);
                borderDrawer.m(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            super.dispatchDraw(canvas);
        }
    }
}
