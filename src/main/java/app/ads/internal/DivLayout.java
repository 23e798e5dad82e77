/*
 * Layout view that clips to and paints an optional border around its content. It also keeps
 * disposable subscriptions, a bound div model, a transient flag and a value-updater callback.
 * View.draw calls dispatchDraw, so draw sets drawingBorder to keep that nested dispatchDraw from
 * applying the border a second time; dispatchDraw applies the border only when it runs on its own.
 * The drawer is set by bindBorder, resized in onSizeChanged and released in release.
 */
package app.ads.internal;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class DivLayout extends BaseDivLayout implements BorderHolder, TransientView, Subscribable {

    /**
     * Handed out by getSubscriptions; SubscribableDefaults receives this view when subscribing,
     * unsubscribing and releasing.
     */
    private final List<Disposable> subscriptions = new ArrayList<>();
    /**
     * True while draw runs, so a dispatchDraw nested inside it neither clips nor paints the
     * border.
     */
    private boolean drawingBorder;
    /**
     * Null until a border is bound. While it is null, drawing falls back to plain super calls,
     * getBorder returns null, and size and release steps skip the drawer.
     */
    private BorderDrawer borderDrawer;
    private Function1<? super String, Unit> valueUpdater;
    private DivModel div;
    private boolean transientState;

    public DivLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean isTransient() {
        return transientState;
    }

    @Override
    public void unsubscribe() {
        SubscribableDefaults.unsubscribe(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (drawingBorder) {
            super.dispatchDraw(canvas);
        } else {
            BorderDrawer drawer = borderDrawer;
            if (drawer != null) {
                // Saving first and restoring in finally keeps the clip from affecting later
                // drawing, even if a drawing call throws.
                int save = canvas.save();
                try {
                    drawer.clip(canvas);
                    super.dispatchDraw(canvas);
                    // The border is painted after the content, so it lies on top of it.
                    drawer.drawBorder(canvas);
                } finally {
                    canvas.restoreToCount(save);
                }
            } else {
                super.dispatchDraw(canvas);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        drawingBorder = true;
        BorderDrawer drawer = borderDrawer;
        if (drawer != null) {
            int save = canvas.save();
            try {
                drawer.clip(canvas);
                super.draw(canvas);
                drawer.drawBorder(canvas);
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            super.draw(canvas);
        }
        drawingBorder = false;
    }

    @Override
    public void subscribe(Disposable disposable) {
        SubscribableDefaults.subscribe(this, disposable);
    }

    @Override
    public Border getBorder() {
        BorderDrawer drawer = borderDrawer;
        return drawer == null ? null : drawer.getBorder();
    }

    public DivModel getDiv() {
        return div;
    }

    @Override
    public BorderDrawer getDivBorderDrawer() {
        return borderDrawer;
    }

    @Override
    public List<Disposable> getSubscriptions() {
        return subscriptions;
    }

    public Function1<String, Unit> getValueUpdater() {
        // Unchecked cast that narrows the stored wildcard function type for callers.
        return (Function1<String, Unit>) valueUpdater;
    }

    @Override
    public void bindBorder(Border border, ExpressionResolver resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // Only the resolver is null-checked; border may be null. The drawer becomes whatever
        // BorderDrawers.update returns for this view.
        borderDrawer = BorderDrawers.update(this, border, resolver);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        BorderDrawer drawer = borderDrawer;
        if (drawer != null) {
            // Keeps the drawer's size in step with the view's new width and height.
            drawer.onSizeChanged(w, h);
        }
    }

    @Override
    public void release() {
        // Subscriptions are released before the border drawer.
        SubscribableDefaults.release(this);
        BorderDrawer drawer = borderDrawer;
        if (drawer != null) {
            drawer.release();
        }
    }

    public void setDiv(DivModel div) {
        this.div = div;
    }

    @Override
    public void setTransient(boolean isTransient) {
        transientState = isTransient;
        // invalidate requests a redraw once the flag has changed.
        invalidate();
    }

    public void setValueUpdater(Function1<? super String, Unit> updater) {
        valueUpdater = updater;
    }
}
