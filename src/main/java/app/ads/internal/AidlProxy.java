/*
 * Base for client-side Binder proxies. A subclass builds a request with newRequestParcel, which
 * writes the interface descriptor token first, and then passes it to transactForReply. That method
 * sends the request and returns the reply parcel, which the caller reads and must recycle.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  /**
   * Flag 0 makes a two-way call that waits for the reply. readException rethrows any exception the
   * remote side wrote into the reply. The input parcel is recycled in every case, and the reply is
   * recycled here when a RuntimeException escapes.
   */
  protected final Parcel transactForReply(int method, Parcel input) throws RemoteException {
    final Parcel reply = Parcel.obtain();

    try {
      remote.transact(method, input, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      input.recycle();
    }

    return reply;
  }

  protected AidlProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  protected final Parcel newRequestParcel() {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }
}
