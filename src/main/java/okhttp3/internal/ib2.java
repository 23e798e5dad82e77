/*
 * Defines a function named "sum" that takes INTEGER arguments and returns INTEGER, with the
 * singleton e as its only instance. a() folds the argument list from left to right, starting from
 * 0 and combining the running total with each argument through ju1.d.b. b(), c(), d() and f()
 * return the fixed parameter list, name, result type and flag that the static block and fields set
 * up.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;

public final class ib2 extends pz1
{
    public static final ib2 e;
    private static final String f_3 = "sum";
    private static final List<q02> g;
    private static final iu1 h;
    private static final boolean i = true;

    private ib2()
    {
        super(null, null, 3, null);
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning)
    {

        // An empty argument list returns this starting value of 0.
        long result = 0L;
        for (Iterator<? extends Object> iterator = args.iterator(); iterator.hasNext();)
        {
            Object variable = iterator.next();
            long prev = ((Long)result).longValue();
            // Each step passes the previous total boxed as a Long together with the raw argument,
            // and the combined result must be a Long or the cast fails.
            long value = ((Long)ju1.d.b(lv3.c.a.f.b.a, Long.valueOf(prev), variable)).longValue();
            result = Long.valueOf(value);
        }

        return result;
    }

    @Override
    public List<q02> b()
    {
        return g;
    }

    @Override
    public String c()
    {
        return f_3;
    }

    @Override
    public iu1 d()
    {
        return h;
    }

    @Override
    public boolean f()
    {
        return i;
    }

    static
    {
        e = new ib2();
        g = ue.b(new q02(iu1.INTEGER, true));
        h = iu1.INTEGER;
    }
}
