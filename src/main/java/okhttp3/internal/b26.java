package okhttp3.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder proxy for the rtb IInterstitialCallback interface; d() writes the ad error into a parcel
 * from N0() and sends it as transaction code 4 through E2().
 */
public final class b26 extends ug5 implements d26 {
    b26(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final void d(zze adError) {
        Parcel data = this.N0();
        wg5.d(data, adError);
        this.E2(4, data);
    }
}
