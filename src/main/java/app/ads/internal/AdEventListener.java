/*
 * Callback contract for an ad's lifecycle: closing, loading with a wrapper object, and errors
 * given as a code or as a code with a message.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener {
    void onAdClosed();

    void onAdLoaded(zze adWrapper);

    void onErrorCode(int code);

    void onErrorWithMessage(int code, String message);
}
