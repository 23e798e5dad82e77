package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface extending IInterface that mixes getters for strings, lists, a double and
 * Bundles, methods returning other interface types, and setters that register a listener, a
 * callback, a client and a delegate; r4 takes a Bundle and returns a boolean.
 */
public interface ys5 extends IInterface {
    String B();

    List C();

    String D();

    void D0();

    void I();

    void I3(vb7 listener);

    void J2(vs5 callback);

    void L();

    void O2(Bundle bundle);

    boolean P();

    boolean U();

    String f();

    void g3(c07 client);

    List h();

    void i();

    double k();

    Bundle l();

    pq5 m();

    nm7 o();

    jj7 p();

    wq5 q();

    tq5 r();

    boolean r4(Bundle bundle);

    e82 s();

    String t();

    String v();

    void v5(Bundle bundle);

    String w();

    e82 x();

    String y();

    void y1(uv6 delegate);
}
