/*
 * Loads one ad through a remote ad manager. initializeAd creates the manager for the context, the
 * ad unit, the zzq.P() size and the event handler. It then sets the request type unless that type
 * is 3, installs an AdLoadListener built from the callback and ad unit, and loads a payload built
 * from the context and the request. A RemoteException at any of these steps is logged and
 * swallowed.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class RemoteAdManagerLoader {
    private final Context context;
    private final String adUnitId;
    private final AdRequestData adRequest;
    private final int requestType;
    private final AdLoadBase.Callback adListener;
    private final RequestParcelFactory requestFactory;
    private final AdEventHandler eventHandler;
    /**
     * Assigned by initializeAd; it stays null before that call and whenever manager creation
     * returns null.
     */
    private RemoteAdManager remoteManager;

    public RemoteAdManagerLoader(
        Context context, String adUnitId, AdRequestData adRequest, int requestType, AdLoadBase.Callback adListener
    ) {
        AdEventHandler handler = new AdEventHandler();
        this.eventHandler = handler;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.requestType = requestType;
        this.adListener = adListener;
        this.requestFactory = RequestParcelFactory.instance;
    }

    public final void initializeAd() {
        try {
            zzq adSize = zzq.P();
            RemoteAdManager manager = RemoteClients.get().createManager(this.context, adSize, this.adUnitId, this.eventHandler);
            this.remoteManager = manager;
            // When creation returns null, nothing is loaded and the callback is never invoked from
            // this method.
            if (manager != null) {
                // Request type 3 skips setRequestType, so the manager keeps its own setting.
                if (this.requestType != 3) {
                    zzw requestInfo = new zzw(this.requestType);
                    this.remoteManager.setRequestType(requestInfo);
                }
                // The listener is installed before loading starts, so it is in place for any
                // result the load reports.
                AdLoadListener listener = new AdLoadListener(this.adListener, this.adUnitId);
                this.remoteManager.setListener(listener);
                RemoteAdManager remoteManager = this.remoteManager;
                remoteManager.loadAd(this.requestFactory.createPayload(this.context, this.adRequest));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged here; the ad listener is not told about it.
            Logger2.logFailure("#007 Could not call remote method.", e);
        }
    }
}
