/*
 * Client builder that ignores the options argument. It builds an n47 from the context, the looper,
 * the settings and both connection callbacks.
 */
package okhttp3.internal;

import android.content.Context;
import android.os.Looper;

final class qda extends com.google.android.gms.common.api.a.a_2 {
  @Override
  public final com.google.android.gms.common.api.a.f buildClient(Context context, Looper looper,
      ge clientSettings, Object options,
      yi connectionCallbacks,
      ws2 onConnectionFailedListener) {
    return new n47(context, looper, clientSettings, connectionCallbacks,
        onConnectionFailedListener);
  }
}
