/*
 * Reads the device's active SIM subscriptions from the telephony subscription service and turns
 * each one into a SimSubscription with country code, network code, data-roaming flag and carrier
 * name.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

@DoNotInline
@TargetApi(23)
public final class SimInfoReader {

    /**
     * Shared instance; the constructor is private, but getActiveSubscriptions is static and needs
     * no instance.
     */
    public static final SimInfoReader INSTANCE = new SimInfoReader();

    private SimInfoReader() {
    }

    public static final List<SimSubscription> getActiveSubscriptions(Context context) {
        // The lookup result may be null, and the code below checks for that before reading from
        // it.
        List<SubscriptionInfo> subscriptionInfo = SafeServiceHelper.getService(
                ServiceResolver.INSTANCE,
                context,
                "telephony_subscription_service",
                "getting active subcription info list",
                "SubscriptionManager");
        List<SimSubscription> obtainedSubscriptions = subscriptionInfo != null ? new ArrayList<>(okhttp3.internal.ue.p(subscriptionInfo, 10)) : okhttp3.internal.ue.f();
        if (subscriptionInfo != null) {
            // Builds one SimSubscription per SubscriptionInfo, so the output keeps the input order
            // and length.
            for (SubscriptionInfo info : subscriptionInfo) {
                // On API 29 and above, MCC and MNC come from SubscriptionInfoApi29; below that,
                // the deprecated int getters are boxed. Roaming is true only when getDataRoaming()
                // returns 1, and a null carrier name stays null.
                CharSequence carrierName = info.getCarrierName();
                //noinspection deprecation
                obtainedSubscriptions.add(new SimSubscription(
                        SafeServiceHelper.isApiAtLeast(29) ? SubscriptionInfoApi29.getMcc(info) : Integer.valueOf(info.getMcc()),
                        SafeServiceHelper.isApiAtLeast(29) ? SubscriptionInfoApi29.getMnc(info) : Integer.valueOf(info.getMnc()),
                        info.getDataRoaming() == 1,
                        carrierName != null ? carrierName.toString() : null
                ));
            }
        }
        return obtainedSubscriptions;
    }
}
