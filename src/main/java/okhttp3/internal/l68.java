/*
 * Server-side dispatcher for a Binder interface named by the descriptor passed to ix5. N0 maps
 * each incoming transaction code to one of the abstract methods this class inherits. For each code
 * it reads the arguments from the data parcel in a fixed order, calls the method, then writes a
 * no-exception marker into reply, followed by the result for codes that return one. Codes without
 * a case are reported as unhandled by returning false.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public abstract class l68 extends ix5 implements n78 {
    public l68() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean N0(int code, Parcel data, Parcel reply, int flags) {
        // Parcel data is read sequentially, so each case must read its arguments in exactly the
        // order the caller wrote them. Swapping two reads would misparse the rest of the
        // transaction.
        switch (code) {
            case 1: {
                // Parcelable arguments are read through ly5.a with the type's CREATOR, and ly5.c
                // runs once all of a code's arguments have been read.
                zzau auParcel = (zzau) ly5.a(data, zzau.CREATOR);
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                b2(auParcel, qParcel);
                // The no-exception marker comes before any result, so the caller reads the status
                // before the payload.
                reply.writeNoException();
                break;
            }
            case 2: {
                zzlk lkParcel = (zzlk) ly5.a(data, zzlk.CREATOR);
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                y5(lkParcel, qParcel);
                reply.writeNoException();
                break;
            }
            // Codes 3 and 8 have no case and fall through to default.
            case 4: {
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                k3(qParcel);
                reply.writeNoException();
                break;
            }
            case 5: {
                zzau auParcel = (zzau) ly5.a(data, zzau.CREATOR);
                String first = data.readString();
                String second = data.readString();
                ly5.c(data);
                d1(auParcel, first, second);
                reply.writeNoException();
                break;
            }
            case 6: {
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                Z0(qParcel);
                reply.writeNoException();
                break;
            }
            case 7: {
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                // Booleans are read through ly5.f rather than a direct Parcel call.
                boolean flag = ly5.f(data);
                ly5.c(data);
                List result = t1(qParcel, flag);
                reply.writeNoException();
                // List results go back as typed lists, and codes 7, 14, 15, 16 and 17 all return
                // lists this way.
                reply.writeTypedList(result);
                break;
            }
            case 9: {
                zzau auParcel = (zzau) ly5.a(data, zzau.CREATOR);
                String first = data.readString();
                ly5.c(data);
                byte[] result = o5(auParcel, first);
                reply.writeNoException();
                // The byte array from o5 goes back through writeByteArray, which also accepts
                // null.
                reply.writeByteArray(result);
                break;
            }
            case 10: {
                // Code 10 takes no parcelable, only one long followed by three strings.
                long longValue = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ly5.c(data);
                A3(longValue, first, second, third);
                reply.writeNoException();
                break;
            }
            case 11: {
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                String result = K1(qParcel);
                reply.writeNoException();
                // Code 11 is the only case that returns a single string.
                reply.writeString(result);
                break;
            }
            case 12: {
                zzac acParcel = (zzac) ly5.a(data, zzac.CREATOR);
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                O4(acParcel, qParcel);
                reply.writeNoException();
                break;
            }
            case 13: {
                zzac acParcel = (zzac) ly5.a(data, zzac.CREATOR);
                ly5.c(data);
                q1(acParcel);
                reply.writeNoException();
                break;
            }
            case 14: {
                String first = data.readString();
                String second = data.readString();
                // Here the boolean comes between the strings and the parcelable, an order that
                // differs from code 7.
                boolean flag = ly5.f(data);
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                List result = j4(first, second, flag, qParcel);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean flag = ly5.f(data);
                ly5.c(data);
                List result = l1(first, second, third, flag);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 16: {
                String first = data.readString();
                String second = data.readString();
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                List result = l3(first, second, qParcel);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ly5.c(data);
                List result = d2(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(result);
                break;
            }
            case 18: {
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                B4(qParcel);
                reply.writeNoException();
                break;
            }
            case 19: {
                Bundle bundle = (Bundle) ly5.a(data, Bundle.CREATOR);
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                i1(bundle, qParcel);
                reply.writeNoException();
                break;
            }
            case 20: {
                zzq qParcel = (zzq) ly5.a(data, zzq.CREATOR);
                ly5.c(data);
                d4(qParcel);
                reply.writeNoException();
                break;
            }
            // Unknown codes return false without writing anything to reply.
            default:
                return false;
        }
        return true;
    }
}
