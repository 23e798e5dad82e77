/*
 * Reacts to connection events of a cache client by updating the owning CacheConnection's service
 * while holding that connection's lock. Each event also wakes every thread waiting on the lock. On
 * connect, the service is taken from the client. On suspension, the service is cleared.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

final class ConnectionCallbacks2 implements com.google.android.gms.common.internal.b.a {
    final CacheConnection owner;

    ConnectionCallbacks2(CacheConnection connection) {
        this.owner = connection;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (CacheConnection.getLock(owner)) {
            try {
                // Keeps the catch below valid for the compiler
                if (false) {
                    throw (DeadObjectException) null;
                }
                // A null client leaves the service unchanged, but waiters are still notified
                // below.
                if (CacheConnection.getClient(owner) != null) {
                    CacheConnection.setService(owner, CacheConnection.getClient(owner).getService());
                }
            } catch (DeadObjectException e) {
                Logger2.logError("Unable to obtain a cache service instance.", e);
                CacheConnection.onServiceError(owner);
            }
            // This runs after both the success and the failure path, so no waiter stays blocked
            // after a connect callback.
            CacheConnection.getLock(owner).notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        synchronized (CacheConnection.getLock(owner)) {
            CacheConnection.setService(owner, null);
            CacheConnection.getLock(owner).notifyAll();
        }
    }
}
