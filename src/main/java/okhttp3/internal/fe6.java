/*
 * Runs a subclass hook on a view's ViewTreeObserver without keeping the view alive. d() and e()
 * fetch the observer through c() and pass it to a() or b() respectively; when the view has been
 * collected or the observer is no longer alive, they do nothing.
 */
package okhttp3.internal;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

abstract class fe6 {
    private final WeakReference<View> b;

    protected final ViewTreeObserver c() {
        View view = (View)this.b.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver == null) return null;
        // Calls on a dead observer throw IllegalStateException, so a dead observer is filtered out
        // here.
        if (!viewTreeObserver.isAlive()) return null;
        return viewTreeObserver;
    }

    public fe6(View view) {
        this.b = new WeakReference<View>(view);
    }

    public final void d() {
        ViewTreeObserver viewTreeObserver = this.c();
        if (viewTreeObserver == null) return;
        this.a(viewTreeObserver);
    }

    protected abstract void a(ViewTreeObserver observer);

    protected abstract void b(ViewTreeObserver observer);

    public final void e() {
        ViewTreeObserver viewTreeObserver = this.c();
        if (viewTreeObserver == null) return;
        this.b(viewTreeObserver);
    }
}
