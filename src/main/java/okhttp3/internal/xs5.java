/*
 * A Binder stub for the IUnifiedNativeAd interface. P5 maps each transaction code to the matching
 * abstract method and writes that method's result into the reply parcel. Codes 2 to 32 are handled
 * and return true; any other code returns false. Each handled case writes the no-exception marker
 * before its result. Cases that take arguments first read them from data and call wg5.c(data), and
 * only then invoke the method.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class xs5
extends vg5
implements ys5 {
    public xs5() {
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    protected final boolean P5(int code, Parcel data, Parcel reply, int flags) {
        // Within each case the write order forms the reply's layout: the no-exception marker comes
        // first, then the value.
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                String value = this.f();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            // Codes 3 and 23 return their lists through writeList.
            case 3: {
                List list = this.C();
                reply.writeNoException();
                reply.writeList(list);
                break;
            }
            case 4: {
                String value = this.w();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 5: {
                // Object results, such as this one and those of codes 11, 14, 18, 19, 29 and 31,
                // are written with wg5.f rather than a typed Parcel write.
                wq5 nativeImage = this.q();
                reply.writeNoException();
                wg5.f(reply, nativeImage);
                break;
            }
            case 6: {
                String value = this.t();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 7: {
                String value = this.v();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 8: {
                // Code 8 is the only case that returns a double.
                double d = this.k();
                reply.writeNoException();
                reply.writeDouble(d);
                break;
            }
            case 9: {
                String value = this.D();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 10: {
                String value = this.y();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 11: {
                nm7 videoController = this.o();
                reply.writeNoException();
                wg5.f(reply, videoController);
                break;
            }
            case 12: {
                String value = this.B();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case 13: {
                // Codes 13, 22, 27 and 28 take no arguments and return no value, so their reply
                // holds only the no-exception marker.
                this.i();
                reply.writeNoException();
                break;
            }
            case 14: {
                pq5 itemListService = this.m();
                reply.writeNoException();
                wg5.f(reply, itemListService);
                break;
            }
            case 15: {
                // Codes 15 to 17 each read one Bundle argument through wg5.a using Bundle.CREATOR.
                Bundle bundle = (Bundle)wg5.a(data, Bundle.CREATOR);
                wg5.c(data);
                this.v5(bundle);
                reply.writeNoException();
                break;
            }
            case 16: {
                Bundle bundle = (Bundle)wg5.a(data, Bundle.CREATOR);
                wg5.c(data);
                boolean result = this.r4(bundle);
                reply.writeNoException();
                // Booleans are sent as the int 1 or 0, here and in codes 24 and 30.
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 17: {
                Bundle bundle = (Bundle)wg5.a(data, Bundle.CREATOR);
                wg5.c(data);
                this.O2(bundle);
                reply.writeNoException();
                break;
            }
            case 18: {
                e82 objectWrapper = this.x();
                reply.writeNoException();
                wg5.f(reply, objectWrapper);
                break;
            }
            case 19: {
                e82 objectWrapper = this.s();
                reply.writeNoException();
                wg5.f(reply, objectWrapper);
                break;
            }
            case 20: {
                // Code 20 is the only case that returns a Bundle, written with wg5.e.
                Bundle bundle = this.l();
                reply.writeNoException();
                wg5.e(reply, bundle);
                break;
            }
            case 21: {
                vs5 listener;
                // A null binder gives a null listener. A binder whose local interface is a vs5 is
                // used directly, and any other binder is wrapped in a us5.
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    listener = localInterface instanceof vs5 ? (vs5)localInterface : new us5(binder);
                }
                wg5.c(data);
                this.J2(listener);
                reply.writeNoException();
                break;
            }
            case 22: {
                this.I();
                reply.writeNoException();
                break;
            }
            case 23: {
                List list = this.h();
                reply.writeNoException();
                reply.writeList(list);
                break;
            }
            case 24: {
                boolean result = this.U();
                reply.writeNoException();
                int ignored = wg5.b;
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 25: {
                // Codes 25, 26 and 32 turn the binder into a listener through each type's own Q5
                // helper, instead of the inline lookup used by code 21.
                c07 muteThisAdListener = az6.Q5(data.readStrongBinder());
                wg5.c(data);
                this.g3(muteThisAdListener);
                reply.writeNoException();
                break;
            }
            case 26: {
                uv6 readyListener = su6.Q5(data.readStrongBinder());
                wg5.c(data);
                this.y1(readyListener);
                reply.writeNoException();
                break;
            }
            case 27: {
                this.D0();
                reply.writeNoException();
                break;
            }
            case 28: {
                this.L();
                reply.writeNoException();
                break;
            }
            case 29: {
                tq5 mediaContent = this.r();
                reply.writeNoException();
                wg5.f(reply, mediaContent);
                break;
            }
            case 30: {
                boolean result = this.P();
                reply.writeNoException();
                int ignored = wg5.b;
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 31: {
                jj7 adInfo = this.p();
                reply.writeNoException();
                wg5.f(reply, adInfo);
                break;
            }
            case 32: {
                vb7 adLoader = sa7.Q5(data.readStrongBinder());
                wg5.c(data);
                this.I3(adLoader);
                // As the last case, this needs no break; control leaves the switch and returns
                // true.
                reply.writeNoException();
            }
        }
        // Every handled code reaches this line and reports the transaction as consumed.
        return true;
    }
}
