/*
 * Holds a Drawable, a Uri, a scale, a width and a height, each set once in the constructor and
 * returned through vq5's getters: n gives the width, A the height, k the Uri and z the scale. l
 * passes the Drawable to fs2.x3 on each call and returns that e82 rather than the Drawable.
 */
package okhttp3.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class gq5 extends vq5 {

    private final Drawable b;
    private final Uri c;
    private final double d;
    private final int e;
    private final int f;

    public gq5(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.b = drawable;
        this.c = uri;
        this.d = scale;
        this.e = width;
        this.f = height;
    }

    @Override
    public int A() {
        return f;
    }

    @Override
    public Uri k() {
        return c;
    }

    @Override
    public e82 l() {
        return fs2.x3(b);
    }

    @Override
    public int n() {
        return e;
    }

    @Override
    public double z() {
        return d;
    }

}
