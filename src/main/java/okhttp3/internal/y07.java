/*
 * Handles a signal-completion callback. When the gn5.O3 setting read through xl5.c() is true, w()
 * hands the context, version info, the request's f field as ad unit id, provider.o()'s data and
 * the signal generator to xpa.c().c. In every case it then calls r() on listener f.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzcbt;

public final class y07 implements j67 {
    private final Context b;
    private final iv8 c;
    private final zzcbt d;
    private final ch9 e;
    private final rs7 f;
    private final n19 g;

    public y07(Context context, iv8 request, zzcbt versionInfo, ch9 provider, rs7 completionListener, n19 signalGenerator) {
        this.b = context;
        this.c = request;
        this.d = versionInfo;
        this.e = provider;
        this.f = completionListener;
        this.g = signalGenerator;
    }

    @Override
    public final void w(zzbwa signals) {
        if (((Boolean) xl5.c().a(gn5.O3)).booleanValue()) {
            ch9 provider = this.e;
            Context context = this.b;
            zzcbt versionInfo = this.d;
            iv8 request = this.c;
            n19 signalGenerator = this.g;
            String adUnitId = request.f;
            bc6 signalData = provider.o();
            xpa.c().c(context, versionInfo, adUnitId, signalData, signalGenerator);
        }
        // This runs whether or not the setting is enabled, so the listener is notified on every
        // w() call.
        this.f.r();
    }

    @Override
    public final void p0(zu8 error) {
    }
}
