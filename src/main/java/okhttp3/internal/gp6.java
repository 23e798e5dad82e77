/*
 * Wires an object graph once in the constructor. The context, ad size and ad unit id are wrapped
 * by o2a.a, while f, g, h and i come from m2a.b around factories that also draw on the hn6
 * component. Assignment order matters because each factory takes fields set before it: h needs c,
 * f and g, and i needs c, d, e, h, f and g.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

final class gp6 implements ps8 {

    private final gp6 b = this;

    private final hn6 a;
    private final d3a c;
    private final d3a d;
    private final d3a e;
    private final d3a f;
    private final d3a g;
    private final d3a h;
    private final d3a i;

    gp6(hn6 component, Context context, String adUnitId, zzq adSize, fp6 callbackFactory) {
        this.a = component;
        this.c = o2a.a(context);
        this.d = o2a.a(adSize);
        this.e = o2a.a(adUnitId);

        this.f = m2a.b(new kc8(hn6.G0(component)));
        this.g = m2a.b(new nt8(hn6.m0(component)));

        d3a thirdSource = hn6.P(component);
        d3a fourthSource = hn6.L(component);
        kv8 textFactory = kv8.a();
        this.h = m2a.b(new ls8(c, thirdSource, fourthSource, this.f, this.g, textFactory));

        this.i = m2a.b(new sc8(this.c, this.d, this.e, this.h, this.f, this.g,
                hn6.h0(component), hn6.B0(component), hn6.U(component)));
    }

    @Override
    public rc8 u() {
        // Casts the result of i.z() to rc8; a value of any other type throws ClassCastException.
        return (rc8) this.i.z();
    }

}
