/*
 * Hands its stored request options to each listener passed to accept by calling that listener's
 * onRequestOptions method.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdRequestCallback implements Consumer3 {
    public final zzs adRequestOptions;

    public AdRequestCallback(zzs adRequestOptions) {
        this.adRequestOptions = adRequestOptions;
    }

    @Override
    public final void accept(Object obj) {
        ((AdEventListener) obj).onRequestOptions(this.adRequestOptions);
    }
}
