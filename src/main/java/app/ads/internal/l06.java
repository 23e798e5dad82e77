/*
 * Interface that extends IInterface, so it defines calls on an object exposed over Binder.
 * Load-style methods take an e82 context, a zzl request and an ad unit id, some adding a zzq size,
 * an extra string, an o06 listener, an r76 native listener, zzbfw options or a list. D4 and N5
 * take only a request, an ad unit id and, in N5, an extra string. Other methods take only an e82,
 * take no arguments, or return Bundles, zzbsd values, booleans or helper interfaces. The interface
 * fixes only names and signatures; call order depends on implementations.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

import java.util.List;

public interface l06 extends IInterface {
    void C3(e82 context);

    void D4(zzl request, String adUnitId);

    x06 E();

    y06 F();

    void F5(e82 context, zzq adSize, zzl request, String adUnitId, o06 listener);

    boolean G();

    void J();

    void K();

    void K3(e82 context, zzl request, String adUnitId, o06 listener);

    void M3(e82 context, zzl request, String adUnitId, r76 nativeListener, String extra);

    void N();

    void N5(zzl request, String adUnitId, String extra);

    void O3(e82 context, zzl request, String adUnitId, o06 listener);

    void P0(e82 context);

    void Q();

    void Q4(e82 context, zzl request, String adUnitId, o06 listener);

    boolean R();

    void V1(e82 context);

    void W1(e82 context, zzl request, String adUnitId, String extra, o06 listener);

    void X0(e82 context, zzl request, String adUnitId, o06 listener);

    void c1(e82 context, zzq adSize, zzl request, String adUnitId, String extra, o06 listener);

    void h4(boolean value);

    Bundle k();

    Bundle l();

    sr5 m();

    nm7 o();

    Bundle p();

    b16 q();

    v06 r();

    void r5(e82 context, zzq adSize, zzl request, String adUnitId, String extra, o06 listener);

    zzbsd s();

    void s1(e82 context, r76 nativeListener, List items);

    void u3(e82 context, zzl request, String adUnitId, String extra, o06 listener, zzbfw nativeOptions, List items);

    e82 v();

    void v1(e82 context, mw5 filter, List items);

    void w();

    zzbsd x();

    void z2(e82 context);
}
