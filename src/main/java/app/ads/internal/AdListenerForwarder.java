/*
 * Turns each ad callback into an event object and hands it to the base class's dispatch, which
 * passes it to the listener set given at construction.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;

public final class AdListenerForwarder extends BaseListenerForwarder implements ForwardingAdListener {
    public AdListenerForwarder(Set externalListeners) {
        super(externalListeners);
    }

    @Override
    public final void onAdLoaded(zze adWrapper) {
        dispatch(new AdLoadedEvent(adWrapper));
    }

    @Override
    public final void onAdFailedToLoad(MediationException error) {
        dispatch(new MediationErrorEvent(error));
    }

    @Override
    public final void onAdClosed() {
        // A close carries no data, so one shared event instance is reused for every call.
        dispatch(AdClosedEvent.instance);
    }
}
