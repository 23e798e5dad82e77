/*
 * Static helper returning a subscription's mobile country code string, using a SubscriptionInfo
 * method added in Android API level 29.
 */
package okhttp3.internal;

import android.telephony.SubscriptionInfo;

public final class vc2 {

    public static String a (SubscriptionInfo subscription) {
        return subscription.getMccString();
    }
}
