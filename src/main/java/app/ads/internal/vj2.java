/*
 * Model loader that opens a Uri as an InputStream only when the requested size passes uj2.d and
 * the options hold a c24.d value of -1. In any other case it returns null. The nested factory
 * builds a loader from the context it stores.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class vj2 implements xm2<Uri, InputStream> {
    private final Context a;

    public vj2(Context context) {
        // Keeps the application context, so the loader does not hold on to a short-lived context.
        this.a = context.getApplicationContext();
    }

    /**
     * True only when the c24.d option is present and equals -1; a missing option gives false.
     */
    private boolean e(hu2 options) {
        Long timeout = options.c(c24.d);
        return timeout != null && timeout == -1;
    }

    @Override
    public xm2.a<InputStream> b(Uri uri, int width, int height, hu2 options) {
        return uj2.d(width, height) && e(options)
                ? new xm2.a<>(new es2(uri), ou3.g(a, uri))
                : null;
    }

    @Override
    public boolean a(Uri uri) {
        return uj2.c(uri);
    }

    public static class a implements ym2<Uri, InputStream> {
        private final Context a;

        public a(Context context) {
            this.a = context;
        }

        @Override
        public xm2<Uri, InputStream> a(rn2 multiFactory) {
            return new vj2(this.a);
        }
    }
}
