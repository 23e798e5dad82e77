/*
 * Provider that assembles an a96 from a context, an ad config and parts of an ad response, and
 * returns null when the response's B field is null.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyl;
import com.google.android.gms.internal.ads.zzcbt;

public final class m27 implements n2a {
    private final l27 a;
    private final d3a b;
    private final d3a c;
    private final d3a d;
    private final d3a e;

    public m27(l27 module, d3a contextProvider, d3a adConfigProvider, d3a adResponseProvider, d3a settingsProvider) {
        this.a = module;
        this.b = contextProvider;
        this.c = adConfigProvider;
        this.d = adResponseProvider;
        this.e = settingsProvider;
    }

    @Override
    public final Object z() {
        final Context context = (Context)b.z();
        // The context comes from calling z(), whereas the config and the response come from
        // casting the providers to zl6 and hy6 and calling a().
        final zzcbt adConfig = ((zl6)c).a();
        final ku8 adResponse = ((hy6) d).a();
        // The b96 is created before the null check, so it is built even when null is returned.
        final b96 placeholder = new b96();
        final zzbyl nativeTemplate = adResponse.B;
        if(nativeTemplate == null) {
            return null;
        }
        final su8 meta = adResponse.t;
        // When the response's t is null, null is passed in place of t.b.
        return new a96(
                context,
                adConfig,
                nativeTemplate,
                meta==null?null:meta.b,
                placeholder
        );
    }
}
