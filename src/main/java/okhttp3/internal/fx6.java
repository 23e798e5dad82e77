/*
 * Implements j67 with a constructor that ignores its gx6 argument and two methods, p0 and w, whose
 * bodies do nothing.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

final class fx6 implements j67 {
    fx6(gx6 owner) {
    }

    @Override
    public final void p0(zu8 radDownloadRequest) {
    }

    @Override
    public final void w(zzbwa radDownloadResponse) {
    }
}
