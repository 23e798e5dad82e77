/*
 * Supplies a View by delegating to static vn1.s with the stored vn1.
 */
package okhttp3.internal;

import android.view.View;

public final class tn1
        implements f54 {

    public final vn1 a;

    public tn1(vn1 ad4g) {
        a = ad4g;
    }

    @Override
    public final View a() {
        return vn1.s(a);
    }
}
