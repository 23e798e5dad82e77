package okhttp3.internal;

import java.util.List;

/**
 * Singleton expression function named getDay, taking one DATETIME argument and returning an
 * INTEGER. a() checks both arguments with bc2.h, converts the first argument through gn.b and
 * returns the field with index 5 as a Long. Everything else is fixed in the static block; b(),
 * c(), d() and f() only return those constants, with f() reporting true.
 */
public final class b22 extends pz1 {
    public static final b22 e;
    private static final List<q02> g;
    private static final boolean i;
    private static final iu1 h;
    private static final String f;

    static {
        
        e = new b22();
        f = "getDay";
        g = ue.b(new q02(iu1.DATETIME, false, 2, null));
        h = iu1.INTEGER;
        i = true;
    }
    
    private b22() {
        super(null, null, 3, null);
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        return Long.valueOf(((long)gn.b(((fn)args.get(0))).get(5)));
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
