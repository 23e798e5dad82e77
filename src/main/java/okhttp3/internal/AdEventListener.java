/*
 * Android IInterface callback with one method for a plain ad event and another for an ad error
 * carrying a zze value.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener extends IInterface {
    public void onAdEvent();

    public void onAdError(zze adError);
}
