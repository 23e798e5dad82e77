/*
 * Android IInterface listener with one callback per ad event, plus an int error code and a result
 * object.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface b86 extends IInterface {
    void onAdRequest(zze params);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdOpened();

    void onError(int falsePositiveRate);

    void onAdResult(v76 result);
}
