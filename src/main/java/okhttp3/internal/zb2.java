/*
 * Base type whose static b checks its four arguments and the calling thread, then starts a load
 * with a request and a callback; subclasses provide the other four members.
 */
package okhttp3.internal;

import android.app.Activity;
import android.content.Context;

public abstract class zb2 {
    public static void b(Context context, String adUnitId, s1 adRequest, ac2 loadCallback) {
        zx2.j(context, "Context cannot be null.");
        zx2.j(adUnitId, "AdUnitId cannot be null.");
        zx2.j(adRequest, "AdRequest cannot be null.");
        zx2.j(loadCallback, "LoadCallback cannot be null.");
        zx2.d("#008 Must be called on the main UI thread.");
        gn5.a(context);
        // Only when both bp5.i and gn5.ta are true is the load handed to the qc6.b executor as an
        // av4; otherwise cx5.f runs on the calling thread.
        if (((Boolean) bp5.i.e()).booleanValue() && ((Boolean) xl5.c().a(gn5.ta)).booleanValue()) {
            qc6.b.execute(new av4(context, adUnitId, adRequest, loadCallback));
            return;
        }
        new cx5(context, adUnitId).f(adRequest.a(), loadCallback);
    }

    public abstract v63 a();

    public abstract void c(oz1 callback);

    public abstract void d(boolean enabled);

    public abstract void e(Activity activity);
}
