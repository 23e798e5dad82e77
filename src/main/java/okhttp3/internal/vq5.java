package okhttp3.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub for the INativeAdImage interface. It answers transaction codes 1 to 5 with values
 * taken from its own getters.
 */
public abstract class vq5 extends vg5 implements wq5 {
    public vq5() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    /**
     * A null binder gives null. A local object of the right type is returned as is. Anything else
     * is wrapped in a uq5 proxy.
     */
    public static wq5 Q5(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        if (queryLocalInterface instanceof wq5) {
            return (wq5) queryLocalInterface;
        }
        return new uq5(iBinder);
    }

    /**
     * Each getter runs before writeNoException, so an exception thrown by a getter never follows a
     * success header. Codes other than 1 to 5 return false and write nothing.
     */
    @Override
    protected final boolean P5(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            e82 l = this.l();
            reply.writeNoException();
            wg5.f(reply, l);
        } else if (code == 2) {
            Uri k = this.k();
            reply.writeNoException();
            wg5.e(reply, k);
        } else if (code == 3) {
            double z = this.z();
            reply.writeNoException();
            reply.writeDouble(z);
        } else if (code == 4) {
            int n = this.n();
            reply.writeNoException();
            reply.writeInt(n);
        } else {
            if (code != 5) {
                return false;
            }
            int a = this.A();
            reply.writeNoException();
            reply.writeInt(a);
        }
        return true;
    }
}
