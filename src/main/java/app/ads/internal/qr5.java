/*
 * Binder proxy for the INativeCustomTemplateAd interface. Each method builds a request parcel with
 * N0, writes any e82 argument with wg5.f and sends it through h2 under a fixed transaction code.
 * It then reads the result and recycles the reply.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class qr5 extends ug5 implements sr5 {
  qr5(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  @Override
  public final boolean e0(e82 wrapper) {
    Parcel data = N0();
    wg5.f(data, wrapper);
    Parcel reply = h2(17, data);
    // The result is read before recycle, because a recycled parcel must not be read.
    boolean result = wg5.g(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final String m() {
    Parcel reply = h2(4, N0());
    String string = reply.readString();
    reply.recycle();
    return string;
  }

  @Override
  public final e82 o() {
    Parcel reply = h2(9, N0());
    // The strong binder in the reply is turned back into an e82 by e82.a.h2.
    e82 wrapper = e82.a.h2(reply.readStrongBinder());
    reply.recycle();
    return wrapper;
  }

  @Override
  public final boolean x0(e82 wrapper) {
    Parcel data = N0();
    wg5.f(data, wrapper);
    Parcel reply = h2(10, data);
    boolean result = wg5.g(reply);
    reply.recycle();
    return result;
  }
}
