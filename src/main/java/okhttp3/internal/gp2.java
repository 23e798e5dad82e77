/*
 * Static helper that registers callback as the default-network callback on the given
 * ConnectivityManager.
 */
package okhttp3.internal;

import android.net.ConnectivityManager;

public final class gp2 {

    public static void a(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback callback) {
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

}
