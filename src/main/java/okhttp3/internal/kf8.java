/*
 * Signal source with u() value 12 that builds a request's app-stats bundle in two phases. z may
 * record the sequence number in the fq7 report and, when flag z5 is on, gathers quality signals up
 * front; it then returns a jf8 built from this object and that bundle. a fills a target bundle
 * with quality signals, the sequence number, the session id, client_purpose_one, and optional
 * app-id, unit-quality and nrwv entries, each gated by its own flag.
 */
package okhttp3.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class kf8 implements kk8 {
    /**
     * Static lock shared by every instance, so with flag y5 on only one instance at a time runs
     * d.b and reads e.a().
     */
    private static final Object j = new Object();
    final Context a;
    private final String b;
    private final String c;
    private final mz6 d;
    private final rw8 e;
    private final iv8 f;
    private final ch9 g;
    private final fq7 h;
    private final zz6 i;

    public kf8(Context context, String seqNum, String sessionId, mz6 requestEnricher, rw8 signalProvider, iv8 requestConfig, fq7 report, zz6 unitQuality) {
        this.a = context;
        this.b = seqNum;
        this.c = sessionId;
        this.d = requestEnricher;
        this.e = signalProvider;
        this.f = requestConfig;
        this.g = xpa.q().i();
        this.h = report;
        this.i = unitQuality;
    }

    final void a(Bundle signals, Bundle target) {
        // With z5 on, z already gathered these signals, so the passed bundle is stored without
        // collecting them a second time.
        if (((Boolean) xl5.c().a(gn5.z5)).booleanValue()) {
            target.putBundle("quality_signals", signals);
        } else if (((Boolean) xl5.c().a(gn5.y5)).booleanValue()) {
            synchronized (j) {
                this.d.b(this.f.d);
                target.putBundle("quality_signals", this.e.a());
            }
        } else {
            this.d.b(this.f.d);
            target.putBundle("quality_signals", this.e.a());
        }
        target.putString("seq_num", this.b);
        // The session id is sent only when g.V() is false, and client_purpose_one carries the same
        // negated value.
        if (!this.g.V()) {
            target.putString("session_id", this.c);
        }
        target.putBoolean("client_purpose_one", !this.g.V());
        if (((Boolean) xl5.c().a(gn5.A5)).booleanValue()) {
            try {
                xpa.r();
                target.putString("_app_id", qpa.Q(this.a));
            } catch (RemoteException e) {
                xpa.q().w(e, "AppStatsSignal_AppId");
            }
        }
        // The unit-quality bundle needs both flag B5 and a non-null f.f. dload and pcc come from
        // i.b and i.a for that value.
        if (((Boolean) xl5.c().a(gn5.B5)).booleanValue() && this.f.f != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("dload", this.i.b(this.f.f));
            bundle.putInt("pcc", this.i.a(this.f.f));
            target.putBundle("ad_unit_quality_signals", bundle);
        }
        // nrwv is added only for a positive count, so a count of zero leaves the key out.
        if (((Boolean) xl5.c().a(gn5.u9)).booleanValue() && xpa.q().a() > 0) {
            target.putInt("nrwv", xpa.q().a());
        }
    }

    @Override
    public final int u() {
        return 12;
    }

    @Override
    public final vg2 z() {
        Bundle bundle = new Bundle();
        if (((Boolean) xl5.c().a(gn5.y7)).booleanValue()) {
            this.h.a().put("seq_num", this.b);
        }
        if (((Boolean) xl5.c().a(gn5.z5)).booleanValue()) {
            this.d.b(this.f.d);
            bundle.putAll(this.e.a());
        }
        return li9.h(new jf8(this, bundle));
    }
}
