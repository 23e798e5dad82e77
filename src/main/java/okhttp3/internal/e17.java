package okhttp3.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;

/**
 * Task that connects the measurement client and initialises it with app and version details.
 */
final class e17 extends vq7 {
  final g38 j;
  final String f;
  final String g;
  final Context h;
  final Bundle i;

  e17(g38 owner, String appIdParam, String appOriginParam, Context context, Bundle eventParams) {
    super(owner, true);
    this.j = owner;
    this.f = appIdParam;
    this.g = appOriginParam;
    this.h = context;
    this.i = eventParams;
  }

  @Override
  public final void a() {
    try {
      String appId;
      String appOrigin;
      String tag;
      // The app id, origin and tag are passed only when g38.h accepts them, and are null
      // otherwise.
      if (g38.h(this.j, this.f, this.g)) {
        appOrigin = this.g;
        appId = this.f;
        tag = g38.u(this.j);
      } else {
        tag = null;
        appId = null;
        appOrigin = null;
      }
      zx2.i(h);
      g38 owner = this.j;
      g38.C(owner, owner.s(h, true));
      // Without a client there is nothing to initialise, so the task logs a warning and stops.
      if (g38.r(this.j) == null) {
        Log.w(g38.u(this.j), "Failed to connect to measurement client.");
        return;
      }
      int localVersion = DynamiteModule.a(h, "com.google.android.gms.measurement.dynamite");
      int remoteVersion = DynamiteModule.c(h, "com.google.android.gms.measurement.dynamite");
      // The higher of the local and remote module versions is reported.
      int maxVersion = Math.max(localVersion, remoteVersion);
      // The third argument is true only when the remote module is older than the local one.
      zzcl config = new zzcl(79000L, maxVersion, remoteVersion < localVersion, tag, appId, appOrigin, i, ib9.a(h));
      zx2.i(g38.r(this.j)).initialize(fs2.x3(h), config, b);
      return;
    } catch (Exception e) {
      g38.D(this.j, e, true, false);
      return;
    }
  }
}
