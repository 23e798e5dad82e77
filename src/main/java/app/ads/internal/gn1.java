/*
 * f54 supplier that calls vn1.t on the stored vn1 each time a() is called.
 */
package app.ads.internal;

import android.view.View;

public final class gn1 implements f54 {
    public final vn1 a;

    public gn1(vn1 owner) {
        this.a = owner;
    }

    @Override
    public final View a() {
        return vn1.t(this.a);
    }
}
