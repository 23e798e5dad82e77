/*
 * Binder stub for an interface named by its descriptor string. asInterface turns an IBinder into a
 * c07. dispatchTransaction answers incoming calls by running this object's own getters and writing
 * their results to the reply parcel.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class az6 extends vg5 implements c07 {
  public az6() {
    super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
  }

  public static c07 asInterface(final IBinder iBinder) {
    // A null binder gives null; a binder with a matching local c07 returns that object directly,
    // otherwise calls go through a yx6 wrapper.
    if (iBinder == null) {
      return null;
    } else {
      final IInterface iInterface =
          iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
      if (iInterface instanceof c07) {
        return (c07) iInterface;
      } else {
        return new yx6(iBinder);
      }
    }
  }

  @Override
  protected final boolean dispatchTransaction(
      final int code, final Parcel data, final Parcel reply, final int flags) {
    String s;
    switch (code) {
      case 1:
        s = this.getReasonText();
        reply.writeNoException();
        reply.writeString(s);
        break;
      case 2:
        s = this.getReasonId();
        reply.writeNoException();
        reply.writeString(s);
        break;
      default:
        // Unknown codes return false and write nothing to the reply.
        return false;
    }

    return true;
  }
}
