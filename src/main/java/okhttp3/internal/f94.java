/*
 * Abstract entry point for r94 requests. d and e delegate to g94 to get or set up the instance for
 * a Context, and c wraps one request in a singleton list so it goes through b.
 */
package okhttp3.internal;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Collections;
import java.util.List;

@SuppressLint({"AddedAbstractMethod"})
public abstract class f94 {
    public abstract yt2 a(String name);

    public abstract yt2 b(List<? extends r94> requests);

    protected f94() {
    }

    public static f94 d(Context context) {
        return g94.k(context);
    }

    public static void e(Context context, androidx.work.a configuration) {
        g94.e(context, configuration);
    }

    public final yt2 c(r94 request) {
        return b(Collections.singletonList(request));
    }
}
