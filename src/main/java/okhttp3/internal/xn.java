/*
 * Creates the connectivity monitor. It returns a wn bound to the context and listener only when
 * ACCESS_NETWORK_STATE is granted; otherwise it returns a jr2, which never receives the listener.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class xn implements ej {
  @Override
  public dj a(
    Context context, dj.a listener) {
    boolean isConnectivityPermissionGranted =
      androidx.core.content.a.a(context, "android.permission.ACCESS_NETWORK_STATE")
        == PackageManager.PERMISSION_GRANTED;
    // The debug message is written only when the ConnectivityMonitor tag is loggable at DEBUG
    // level.
    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
      Log.d(
        "ConnectivityMonitor",
        isConnectivityPermissionGranted
          ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
          : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
    }
    return isConnectivityPermissionGranted
      ? new wn(context, listener)
      : new jr2();
  }
}
