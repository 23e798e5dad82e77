/*
 * Declares a Binder interface, extending Android's IInterface, for calls into a measurement
 * service. The calls cover logging events, starting sessions, reading and changing user properties
 * and conditional user properties, app instance ids, consent and data reset. Most calls take a zzq
 * argument alongside their payload. The list-returning calls give untyped List results, and
 * performAction returns raw bytes.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface MeasurementService extends IInterface {
    void addConditionalUserProperty(zzac conditionalProperty, zzq app);

    void beginAdUnitSession(zzq app);

    void logEventAt(long j, String str, String str2, String str3);

    void logEventWith(zzau event, zzq app);

    List getAppInstanceIdByName(zzq app, boolean z);

    String getAppInstanceId(zzq app);

    List getConditionalUserProperties(String str, String str2, String str3);

    List getConditionalUserPropertiesFor(String str, String str2, zzq app);

    List getUserProperties(String str, String str2, boolean z, zzq app);

    List getUserPropertiesByName(String str, String str2, String str3, boolean z);

    void removeConditionalUserProperty(zzac conditionalProperty);

    void resetData(zzq app);

    void setConsent(Bundle bundle, zzq app);

    void setUserProperty(zzlk userProperty, zzq app);

    void startAnalytics(zzq app);

    byte[] performAction(zzau event, String str);

    void registerApp(zzq app);

    void sendEvent(zzau event, String str, String str2);
}
