/*
 * Binder plumbing for an interface named by a fixed descriptor string. Q5 turns a raw IBinder into
 * an sr5. P5 handles the receiving side: it switches on the transaction code, reads any arguments
 * from data, calls the matching method that a subclass supplies, and then writes writeNoException
 * followed by the result into reply.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class rr5 extends vg5 implements sr5 {
    /**
     * Passes the same descriptor string that Q5 later queries on incoming binders.
     */
    public rr5() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    /**
     * A null binder gives null rather than a proxy, so callers must handle a missing binder.
     */
    public static sr5 Q5(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        // A binder from the same process hands back its own implementation, so those calls avoid
        // parceling.
        if (queryLocalInterface instanceof sr5) {
            return (sr5) queryLocalInterface;
        }
        // Any other binder is wrapped in the qr5 proxy.
        return new qr5(iBinder);
    }

    @Override
    protected final boolean P5(int code, Parcel data, Parcel reply, int flags) {
        boolean equals;
        switch (code) {
            // Codes 1, 2 and 5 each read one string argument. Code 1 answers with a string, code 2
            // with a wq5 handed to wg5.f, and code 5 with nothing.
            case 1:
                String readString = data.readString();
                wg5.c(data);
                String templateText = R4(readString);
                reply.writeNoException();
                reply.writeString(templateText);
                return true;
            case 2:
                String readString2 = data.readString();
                wg5.c(data);
                wq5 templateField = g0(readString2);
                reply.writeNoException();
                wg5.f(reply, templateField);
                return true;
            case 3:
                List availableTemplateIds = q();
                reply.writeNoException();
                reply.writeStringList(availableTemplateIds);
                return true;
            case 4:
                String customTemplateId = m();
                reply.writeNoException();
                reply.writeString(customTemplateId);
                return true;
            case 5:
                String readString3 = data.readString();
                wg5.c(data);
                Z(readString3);
                reply.writeNoException();
                return true;
            case 6:
                w();
                reply.writeNoException();
                return true;
            case 7:
                nm7 videoController = k();
                reply.writeNoException();
                wg5.f(reply, videoController);
                return true;
            case 8:
                s();
                reply.writeNoException();
                return true;
            case 9:
                e82 mediaView = o();
                reply.writeNoException();
                wg5.f(reply, mediaView);
                return true;
            // Codes 10, 14 and 17 read a strong binder and convert it with e82.a.h2. Codes 10 and
            // 17 return their boolean as the int 1 or 0, and code 14 returns nothing.
            case 10:
                e82 asInterface = e82.a.h2(data.readStrongBinder());
                wg5.c(data);
                equals = x0(asInterface);
                reply.writeNoException();
                reply.writeInt(equals ? 1 : 0);
                return true;
            // Code 11 calls no method and always answers with null through wg5.f.
            case 11:
                reply.writeNoException();
                wg5.f(reply, null);
                return true;
            // Codes 12 and 13 take no arguments and answer with a boolean encoded as 1 or 0.
            case 12:
                equals = f();
                reply.writeNoException();
                int parcelFlag = wg5.b;
                reply.writeInt(equals ? 1 : 0);
                return true;
            case 13:
                equals = D();
                reply.writeNoException();
                int parcelFlag2 = wg5.b;
                reply.writeInt(equals ? 1 : 0);
                return true;
            case 14:
                e82 asInterface2 = e82.a.h2(data.readStrongBinder());
                wg5.c(data);
                a5(asInterface2);
                reply.writeNoException();
                return true;
            case 15:
                x();
                reply.writeNoException();
                return true;
            case 16:
                tq5 mediaContent = l();
                reply.writeNoException();
                wg5.f(reply, mediaContent);
                return true;
            case 17:
                e82 asInterface3 = e82.a.h2(data.readStrongBinder());
                wg5.c(data);
                equals = e0(asInterface3);
                reply.writeNoException();
                reply.writeInt(equals ? 1 : 0);
                return true;
            default:
                return false;
        }
    }
}
