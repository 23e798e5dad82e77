/*
 * Callback that casts its argument to pr5 and passes it the stored zze error.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zze;

public final class tb8 implements jr8 {

    public final zze a;

    public tb8(zze error) {
        this.a = error;
    }

    @Override
    public final void a(Object obj) {
        ((pr5) obj).d(this.a);
    }
}
