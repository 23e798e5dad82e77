/*
 * f54 implementation that returns a View by calling the static vn1.y on the vn1 passed to its
 * constructor.
 */
package okhttp3.internal;

import android.view.View;

public final class rn1 implements f54 {

    public final vn1 view;

    public rn1(vn1 view) {
        this.view = view;
    }

    @Override
    public final View a() {
        return vn1.y(view);
    }
}
