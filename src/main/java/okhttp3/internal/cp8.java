/*
 * Callback that passes the zzs given at construction to each vb7 handed to a(), through L3.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zzs;

public final class cp8 implements jr8 {
    public final zzs a;

    public cp8(zzs adSizeParcel) {
        this.a = adSizeParcel;
    }

    @Override
    public final void a(Object obj) {
        ((vb7) obj).L3(this.a);
    }
}
