/*
 * Snapshots image data from a wq5 at construction by reading a drawable, a Uri and a double. Each
 * read sits in its own try, so a RemoteException is logged through bd6.e and replaced by a default
 * rather than stopping construction.
 */
package okhttp3.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class p36 extends eo2.b {
    private final wq5 a;

    private final Drawable b;
    private final Uri c;
    private final double d;

    public p36(final wq5 nativeAd) {
        this.a = nativeAd;

        // The drawable is unwrapped with fs2.E2 only when l() returns non-null, and it stays null
        // otherwise.
        Drawable drawable;
        try {
            e82 wrappedDrawable = nativeAd.l();
            drawable = wrappedDrawable != null ? (Drawable) fs2.E2(wrappedDrawable) : null;
        } catch (RemoteException e) {
            bd6.e("", e);
            drawable = null;
        }
        this.b = drawable;

        Uri uri;
        try {
            uri = this.a.k();
        } catch (RemoteException e2) {
            bd6.e("", e2);
            uri = null;
        }
        this.c = uri;

        // d falls back to 1.0, while the drawable and the Uri fall back to null.
        double scale;
        try {
            scale = this.a.z();
        } catch (RemoteException e3) {
            bd6.e("", e3);
            scale = 1.0;
        }
        this.d = scale;

        // n() and A() are called only for their effects, and their results are not kept; their
        // failures are logged in the same way.
        try {
            this.a.n();
        } catch (RemoteException e4) {
            bd6.e("", e4);
        }
        try {
            this.a.A();
        } catch (RemoteException e5) {
            bd6.e("", e5);
        }
    }
}
