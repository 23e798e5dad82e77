/*
 * Wraps TelephonyManager.unregisterTelephonyCallback in a static method, passing both arguments
 * through unchanged.
 */
package okhttp3.internal;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

public final class ww8 {
    public static void a(TelephonyManager tm, TelephonyCallback telephonyCallback) {
        tm.unregisterTelephonyCallback(telephonyCallback);
    }
}
