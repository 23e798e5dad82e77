/*
 * Connectivity callback that forwards each capability change to NetworkMonitor.updateCapabilities
 * and reports a lost network as null capabilities. Both paths lock on the NetworkMonitor class,
 * which serializes them with other code holding that lock.
 */
package app.ads.internal;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    final NetworkMonitor monitor;

    NetworkStateCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        synchronized (NetworkMonitor.class) {
            NetworkMonitor.updateCapabilities(this.monitor, networkCapabilities);
        }
    }

    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            NetworkMonitor.updateCapabilities(this.monitor, null);
        }
    }
}
