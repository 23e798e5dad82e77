/*
 * Creates and holds one process-wide analytics bridge backed by the measurement SDK's API.
 * getInstance builds it on first call from the app info and application context. When the app
 * carries a data collection setting, it subscribes to data collection events and seeds the SDK
 * with the app's default. onDataCollectionEvent then pushes later changes into the same delegate,
 * so it needs getInstance to have run first.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsInstance implements AnalyticsBridge {
    final MeasurementApi delegate;

    final Map cache;

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed instance
     * once the field is non-null.
     */
    static volatile AnalyticsBridge instance;

    AnalyticsInstance(MeasurementApi appMeasurement) {
        NullChecks.checkNotNull(appMeasurement);
        delegate = appMeasurement;
        cache = new ConcurrentHashMap();
    }

    /**
     * Returns the shared instance, creating it on first use. When the app has a data collection
     * setting, data collection events are subscribed to and the default is passed on.
     */
    public static AnalyticsBridge getInstance(
        FirebaseAppInfo firebaseApp,
        Context context,
        EventSubscriber dc) {
        NullChecks.checkNotNull(firebaseApp);
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(dc);
        NullChecks.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the outer test avoids taking the class lock once the instance
        // exists, and the inner test stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (AnalyticsInstance.class) {
                if (instance == null) {
                    // The bundle only ever holds the data collection flag, and it stays empty when
                    // the app has no such setting.
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.hasDataCollectionSetting()) {
                        dc.subscribe(DataCollectionEvent.class,
                            ExecutorHolder.DEFAULT,
                            EventSingleton.INSTANCE);
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsInstance(MeasurementSdk.getInstance(context, null, null, null, bundle).getApi());
                }
            }
        }
        return instance;
    }

    // Passes a data collection change on to the shared instance.
    static void onDataCollectionEvent(PublishedEvent event) {
        // Reads the flag before taking the lock, then locks on the same class monitor getInstance
        // uses.
        boolean enabled = ((DataCollectionEvent) event.getPayload()).enabled;
        synchronized (AnalyticsInstance.class) {
            ((AnalyticsInstance) NullChecks.checkNotNull(instance)).delegate.setDataCollectionEnabled(enabled);
        }
    }
}
