/*
 * Binder proxy that writes a status list into a parcel and sends it as transaction 1 to the remote
 * initialization callback interface.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends RemoteProxy implements InitializationCallback {
  InitializationCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }

  @Override
  public final void onStatuses(List list) {
    Parcel data = obtainData();
    data.writeTypedList(list);
    sendTransaction(1, data);
  }
}
