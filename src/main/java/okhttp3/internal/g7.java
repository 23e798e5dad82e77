/*
 * Pre-draw listener that returns h7.a(owner) as its verdict. Returning false cancels the current
 * draw pass.
 */
package okhttp3.internal;

import android.view.ViewTreeObserver;

public final class g7 implements ViewTreeObserver.OnPreDrawListener {
    public final h7 owner;

    public g7(final h7 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreDraw() {
        return h7.a(this.owner);
    }
}
