/*
 * Generates query info for one ad unit, format and optional request config, and reports through a
 * callback. One generator is created lazily under the class lock and shared by all instances.
 * generateQueryInfo wraps the context and builds a request parcel from the config, or a default
 * request when the config is null. It then hands that parcel to the generator together with a
 * response listener. A null generator or a RemoteException reaches the callback as a failure
 * message.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzcai;

public final class QueryInfoLoader {
    private static AdLoaderInterface queryInfoGenerator;
    private final Context context;
    private final AdFormat adFormat;
    private final AdRequestConfig requestConfig;
    private final String adUnitId;

    public QueryInfoLoader(Context context, AdFormat adFormat, AdRequestConfig requestConfig, String adUnitId) {
        this.context = context;
        this.adFormat = adFormat;
        this.requestConfig = requestConfig;
        this.adUnitId = adUnitId;
    }

    public static AdLoaderInterface getQueryInfoGenerator(Context context) {
        AdLoaderInterface generator;
        synchronized (QueryInfoLoader.class) {
            // Created once and shared by all loaders.
            if (queryInfoGenerator == null) {
                // If creation returns null, the field stays null, so later calls try again.
                queryInfoGenerator = AdClientRegistry.getInstance().createQueryInfoGenerator(context, new MediationAdapterFactory());
            }
            generator = queryInfoGenerator;
        }
        return generator;
    }

    public final void generateQueryInfo(QueryInfoCallback callback) {
        AdLoaderInterface queryInfoGenerator2 = getQueryInfoGenerator(this.context);
        if (queryInfoGenerator2 == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        Context context = this.context;
        AdRequestConfig requestConfig = this.requestConfig;
        WrappedObject wrappedContext = WrappedObjectFactory.wrap(context);
        zzl adRequest = requestConfig == null ? new AdRequestBuilder().build() : AdRequestParcelFactory.INSTANCE.create(this.context, requestConfig);
        String adUnitId = this.adUnitId;
        AdFormat adFormat = this.adFormat;
        // The format is sent by its enum constant name.
        zzcai requestInfo = new zzcai(adUnitId, adFormat.name(), null, adRequest);
        try {
            queryInfoGenerator2.loadAdWithConfig(wrappedContext, requestInfo, new QueryInfoResponseListener(this, callback));
        } catch (RemoteException e) {
            callback.onFailure("Internal Error.");
        }
    }
}
