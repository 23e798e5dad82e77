/*
 * Unpacks incoming binder transactions for the ad loader builder interface named in the
 * constructor and turns each one into a call on the matching builder method. P5 reads the
 * arguments from the data parcel in the order the caller wrote them. It turns binder handles into
 * local objects or proxies, either through the Q5 helpers or through queryLocalInterface, and
 * calls wg5.c on the parcel before it invokes the method. Every handled code writes a no-exception
 * header to the reply, and only code 1 writes a result after that header.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbmm;

public abstract class qz5 extends vg5 implements u06 {

    public qz5() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    protected final boolean P5(int code, Parcel data, Parcel reply, int flags) {
        // Dispatches each binder transaction code to the matching builder call; unknown codes are not handled.
        switch (code) {
            // Code 1 reads no arguments, and its result goes after the no-exception header because
            // that is the order the reading side unpacks a reply.
            case 1:
                jx5 adProvider = k();
                reply.writeNoException();
                wg5.f(reply, adProvider);
                return true;
            case 2:
                IBinder binderAdLoadedListener = data.readStrongBinder();
                pr5 listenerAdLoadedListener;
                // A null binder becomes a null listener instead of a proxy around nothing.
                if (binderAdLoadedListener == null) {
                    listenerAdLoadedListener = null;
                } else {
                    // queryLocalInterface returns the implementation itself when the binder lives
                    // in this process; otherwise the raw binder is wrapped in lp5 so calls cross
                    // the process boundary.
                    IInterface iInterface = binderAdLoadedListener.queryLocalInterface(
                            "com.google.android.gms.ads.internal.client.IAdListener");
                    if (iInterface instanceof pr5) {
                        listenerAdLoadedListener = (pr5) iInterface;
                    } else {
                        listenerAdLoadedListener = new lp5(binderAdLoadedListener);
                    }
                }
                // wg5.c runs only after every argument has been read, so any new argument must be
                // read above this call.
                wg5.c(data);
                n1(listenerAdLoadedListener);
                reply.writeNoException();
                return true;
            case 3:
                // The Q5 helpers convert the raw binder into the listener type the builder method
                // takes.
                wr5 secondStage = vr5.Q5(data.readStrongBinder());
                wg5.c(data);
                z5(secondStage);
                reply.writeNoException();
                return true;
            case 4:
                zr5 firstStage = yr5.Q5(data.readStrongBinder());
                wg5.c(data);
                o3(firstStage);
                reply.writeNoException();
                return true;
            case 5:
                // The reads follow wire order: the name string first, then the two binders;
                // reordering them would misparse the parcel.
                String customAdName = data.readString();
                fs5 factory2 = es5.Q5(data.readStrongBinder());
                cs5 handler2 = bs5.Q5(data.readStrongBinder());
                wg5.c(data);
                u2(customAdName, factory2, handler2);
                reply.writeNoException();
                return true;
            case 6:
                // wg5.a reads an object of the given type through its CREATOR.
                zzbfw nativeAdOptions = (zzbfw) wg5.a(data, zzbfw.CREATOR);
                wg5.c(data);
                k2(nativeAdOptions);
                reply.writeNoException();
                return true;
            case 7:
                IBinder binderAdListener = data.readStrongBinder();
                bh6 listenerAdListener;
                if (binderAdListener == null) {
                    listenerAdListener = null;
                } else {
                    // Code 7 makes the same local-or-proxy choice as code 2, but checks against
                    // the correlation id provider descriptor and wraps with bh6.
                    IInterface iInterface = binderAdListener.queryLocalInterface(
                            "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    if (iInterface instanceof bh6) {
                        listenerAdListener = (bh6) iInterface;
                    } else {
                        listenerAdListener = new bh6(binderAdListener);
                    }
                }
                wg5.c(data);
                Q2(listenerAdListener);
                reply.writeNoException();
                return true;
            case 8:
                js5 fourthStage = is5.Q5(data.readStrongBinder());
                // The binder is read before the zzq size, matching the caller's write order.
                zzq adSize = (zzq) wg5.a(data, zzq.CREATOR);
                wg5.c(data);
                e2(fourthStage, adSize);
                reply.writeNoException();
                return true;
            case 9:
                PublisherAdViewOptions publisherAdViewOptions = (PublisherAdViewOptions) wg5.a(data,
                        PublisherAdViewOptions.CREATOR);
                wg5.c(data);
                t5(publisherAdViewOptions);
                reply.writeNoException();
                return true;
            case 10:
                ms5 thirdStage = ls5.Q5(data.readStrongBinder());
                wg5.c(data);
                q3(thirdStage);
                reply.writeNoException();
                return true;
            case 13:
                zzbmm nativeOptions = (zzbmm) wg5.a(data, zzbmm.CREATOR);
                wg5.c(data);
                w1(nativeOptions);
                reply.writeNoException();
                return true;
            case 14:
                bx5 adCallback2 = ax5.Q5(data.readStrongBinder());
                wg5.c(data);
                i2(adCallback2);
                reply.writeNoException();
                return true;
            case 15:
                AdManagerAdViewOptions adManagerAdViewOptions = (AdManagerAdViewOptions) wg5.a(data,
                        AdManagerAdViewOptions.CREATOR);
                wg5.c(data);
                A5(adManagerAdViewOptions);
                reply.writeNoException();
                return true;
            // Codes 11, 12 and any other unlisted value return false, so the transaction is
            // reported as not handled.
            default:
                return false;
        }
    }
}
