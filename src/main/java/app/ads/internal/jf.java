/*
 * Implements the argb expression function as the singleton e, with four NUMBER arguments, a COLOR
 * result and a true f() flag. a() converts the four Doubles with of.b, combines them through
 * gf.b.a and wraps the int with gf.c. An IllegalArgumentException there is reported through hu1.f
 * as out of range 0..1, and then bf2 is thrown.
 */
package app.ads.internal;

import java.util.List;

public final class jf extends pz1 {
    public static final jf e;
    private static final String f = "argb";
    private static final List<q02> g;
    private static final iu1 h;
    private static final boolean i;

    private jf() {
        super(null, null, 3, null);
    }

    @Override
    protected Object a(final List<? extends Object> list, final sz1<? super String, pz3> onWarning) {
        bc2.h(list, "args");
        bc2.h(onWarning, "onWarning");
        final int color;
        try {
            // Arguments are read by position in list order; a non-Double element throws
            // ClassCastException, which is not caught.
            color = gf.b.a(of.b((Double) list.get(0)), of.b((Double) list.get(1)), of.b((Double) list.get(2)), of.b((Double) list.get(3)));
        }
        catch (IllegalArgumentException ex) {
            hu1.f(c(), list, "Value out of range 0..1.", null, 8, null);
            throw new bf2();
        }
        return gf.c(color);
    }

    @Override
    public List<q02> b() {
        return jf.g;
    }

    @Override
    public String c() {
        return jf.f;
    }

    @Override
    public iu1 d() {
        return jf.h;
    }

    @Override
    public boolean f() {
        return jf.i;
    }

    static {
        e = new jf();
        g = ue.h(new q02[]{new q02(iu1.NUMBER, false, 2, null), new q02(iu1.NUMBER, false, 2, null), new q02(iu1.NUMBER, false, 2, null), new q02(iu1.NUMBER, false, 2, null)});
        h = iu1.COLOR;
        i = true;
    }
}
