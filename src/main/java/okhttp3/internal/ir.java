package okhttp3.internal;

import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

/**
 * Component interface exposing many dependencies through getters, plus a boolean b. Its nested
 * builder a takes an owner, a request, a session, a theme wrapper and a version before build
 * returns the component.
 */
public interface ir {
    x62 a();

    sk1 c();

    vw m();

    p43 n();

    gr e();

    yv1 k();

    iw0 w();

    vh1 g();

    l20 d();

    u61 h();

    RenderScript q();

    fp1 r();

    q30 l();

    nr i();

    n60 j();

    w61 s();

    d50 t();

    cw0 v();

    fi1 u();

    vn3 p();

    yr.a o();

    nu f();

    boolean b();

    public interface a {
        a c(l20 owner);

        a b(y42 request);

        a d(iy session);

        a e(ContextThemeWrapper themeWrapper);

        a a(int version);

        ir build();
    }
}
