/*
 * Binder stub for the ICertData interface. h2 returns the local hv4 when the binder's local
 * interface is one, and otherwise wraps the binder in a cwa proxy.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class jxa extends hl5 implements hv4 {

  public static hv4 h2(IBinder binder) {
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
    if (localInterface instanceof hv4) {
      return (hv4) localInterface;
    }
    return new cwa(binder);
  }

  public jxa() {
    super("com.google.android.gms.common.internal.ICertData");
  }

  @Override
  protected final boolean N0(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Code 1 returns n()'s e82 through va6.d and code 2 returns A() as an int, each after
    // writeNoException. Any other code returns false, marking it as not handled here.
    if (code == 1) {
      e82 certData = n();
      reply.writeNoException();
      va6.d(reply, certData);
    } else {
      if (code != 2) {
        return false;
      }
      int value = A();
      reply.writeNoException();
      reply.writeInt(value);
    }
    return true;
  }
}
