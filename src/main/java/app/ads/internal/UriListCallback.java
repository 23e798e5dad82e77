/*
 * Handles the result of a future that yields a list of URIs: stores them on the owner, reports
 * them to the listener and may send each one. A failure is passed to the listener as a text
 * message, and a RemoteException from the listener is only logged.
 */
package app.ads.internal;

import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

final class UriListCallback implements Callback {
    final Owner2 owner;
    final Listener5 listener;
    final boolean forceNotify;

    UriListCallback(Owner2 owner, Listener5 listener, boolean forceNotify) {
        this.owner = owner;
        this.listener = listener;
        this.forceNotify = forceNotify;
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            listener.onError("Internal error: " + th.getMessage());
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        List<Uri> list = (List) obj;
        try {
            Owner2.storeUris(owner, list);
            listener.onUris(list);
            // Sending happens only when the owner is tracking or forceNotify was set, and a
            // RemoteException from onUris skips it entirely.
            if (Owner2.isTracking(owner) || forceNotify) {
                for (Uri uri : list) {
                    if (owner.isTrackable(uri)) {
                        // Trackable URIs are sent with an extra query parameter named by the
                        // owner's key and set to "1"; the others are sent unchanged, and only
                        // while the flag is true.
                        Uri appendQuery = Owner2.appendQuery(owner, uri, Owner2.getKey(owner), "1");
                        Owner2.getSender(owner).send(appendQuery.toString(), null);
                    } else {
                        FlagKey flag = AdFlags.FLAG;
                        if (((Boolean) FlagProvider.get().getValue(flag)).booleanValue()) {
                            Owner2.getSender(owner).send(uri.toString(), null);
                        }
                    }
                }
            }
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }
}
