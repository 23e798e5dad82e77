/*
 * Callback interface extending IInterface, with methods receiving a zze, a close event or a String
 * message.
 */
package app.ads.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface RewardedListener extends IInterface {
    void onAdReady(zze details);

    void onClose();

    void onMessage(String message);
}
