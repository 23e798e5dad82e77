/*
 * Deprecated abstract ad model with string accessors, one go2 and a list of them, a Double, an a24
 * and an untyped object. The nested a receives an mz3 through g.
 */
package app.ads.internal;

import java.util.List;

@Deprecated
public abstract class mz3 {
    @Deprecated
    public interface a {

        void g(mz3 ad);
    }

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract go2 e();

    public abstract List<go2> f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    @Deprecated
    public abstract a24 j();

    public abstract Object k();
}
