/*
 * Runnable that loads an ad for one unit id. It builds a u86 from the context and id, then calls d
 * with the request's a() value and the listener. An IllegalStateException from that step goes to
 * f56.c(context).a, labeled RewardedInterstitialAd.load, and is not rethrown.
 */
package okhttp3.internal;

import android.content.Context;

public final class rl5
        implements
        Runnable
{
    public final Context context;
    public final String adUnitId;
    public final s1 adRequest;
    public final m73 callback;

    public rl5(Context context, String adUnitId, s1 adRequestData, m73 listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequestData;
        this.callback = listener;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        s1 adRequestAdData = this.adRequest;
        m73 listener = this.callback;

        // Only IllegalStateException is caught; any other runtime exception leaves run() and
        // reaches the thread running it.
        try
        {
            u86 ad = new u86(context, adUnitId);
            ad.d(adRequestAdData.a(), listener);
        }
        catch (IllegalStateException e)
        {
            f56.c(context).a(e, "RewardedInterstitialAd.load");
        }
    }
}
