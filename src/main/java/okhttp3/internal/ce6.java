/*
 * Helpers that attach a global-layout or scroll-changed observer to a View by building a de6 or
 * ee6 wrapper around the view and observer and calling its d method.
 */
package okhttp3.internal;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ce6 {
    public static final void addGlobalLayoutListener(View $this$addGlobalLayoutListener, ViewTreeObserver.OnGlobalLayoutListener observer) {
        (new de6($this$addGlobalLayoutListener, observer)).d();
    }

    public static final void addScrollChangedListener(View $this$addScrollChangedListener, ViewTreeObserver.OnScrollChangedListener observer) {
        (new ee6($this$addScrollChangedListener, observer)).d();
    }
}
