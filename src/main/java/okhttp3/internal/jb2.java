/*
 * Defines the singleton toBoolean function, which takes one INTEGER argument and yields BOOLEAN.
 * Only 0 and 1 convert, to false and true; any other value is reported through hu1.f and then bf2
 * is thrown.
 */
package okhttp3.internal;

import java.util.List;

public final class jb2 extends pz1 {
    /**
     * The only instance, since the constructor is private.
     */
    public static final jb2 e = new jb2();
    private static final String f = "toBoolean";
    private static final List<q02> g = ue.b(new q02(iu1.INTEGER, false, 2, null));
    private static final iu1 h = iu1.BOOLEAN;
    private static final boolean i = true;

    private jb2() {
        super(null, null, 3, null);
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        // The argument is cast to Long and unboxed. For example, 0 gives false, 1 gives true, and
        // 2 goes to the error branch.
        long value = (Long) ue.K(args);
        boolean result;
        if (value == 0L) {
            result = false;
        } else {
            // only 0 and 1 convert to a boolean
            if (value != 1L) {
                hu1.f(c(), args, "Unable to convert value to Boolean.", null, 8, null);
                throw new bf2();
            }
            result = true;
        }
        return result;
    }

    @Override
    public List<q02> b() {
        return g;
    }

    @Override
    public String c() {
        return f;
    }

    @Override
    public iu1 d() {
        return h;
    }

    @Override
    public boolean f() {
        return i;
    }
}
