/*
 * Runnable that builds a cx5 from the context and ad unit id and starts a load with the request's
 * a() value and the listener. An IllegalStateException does not propagate; it is reported through
 * f56.c(context) with the call name as tag.
 */
package okhttp3.internal;

import android.content.Context;

/**
 * Loads an interstitial ad.
 */
public final class av4 implements Runnable {

    public final Context b;
    public final String c;
    public final s1 d;
    public final ac2 e;

    public av4(
            Context context,
            String adUnitId,
            s1 request,
            ac2 listener) {
        this.b = context;
        this.c = adUnitId;
        this.d = request;
        this.e = listener;
    }

    @Override
    public final void run() {
        try {
            final cx5 loader = new cx5(b, c);
            loader.f(d.a(), e);
        } catch (IllegalStateException exception) {
            f56.c(b).a(exception, "InterstitialAd.load");
        }
    }
}
