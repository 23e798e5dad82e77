/*
 * Base class for a Binder proxy that holds the remote IBinder and its interface descriptor. N0
 * prepares a request parcel, after which the caller writes its arguments. E2 sends a one-way call
 * and h2 sends a call that waits for a reply. Both take ownership of the request parcel and
 * recycle it, so it must not be used after either call.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class nr4 implements IInterface {
  private final IBinder b;
  
  private final String c;
  
  protected nr4(IBinder remote, String descriptor) {
    this.b = remote;
    this.c = descriptor;
  }
  
  /**
   * Flag 1 is FLAG_ONEWAY, so there is no reply parcel and the call does not wait for the remote
   * side. The data parcel is recycled even when transact throws.
   */
  protected final void E2(int code, Parcel data) {
    try {
      try {
        this.b.transact(code, data, null, 1);
      } finally {
        data.recycle();
      } 
    } catch (RemoteException e) {
      // The RemoteException is rethrown unchecked, so callers of E2 see it without a throws
      // clause.
      throw sneakyThrow(e);
    } 
  }
  
  /**
   * Writes the interface token first, so that the remote side can check the descriptor before it
   * reads any arguments.
   */
  protected final Parcel N0() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.c);
    return parcel;
  }
  
  @Override
  public final IBinder asBinder() {
    return this.b;
  }
  
  /**
   * Sends a blocking call. Both parcels are recycled in the finally block on every path, including
   * when an exception is thrown.
   */
  protected final void h2(int code, Parcel data) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      this.b.transact(code, data, parcel, 0);
      // Rethrows any exception the remote side wrote into the reply.
      parcel.readException();
      return;
    } finally {
      data.recycle();
      parcel.recycle();
    } 
  }
  
  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
