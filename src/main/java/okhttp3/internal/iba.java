/*
 * Holds a jra built from the source and flag, a list c, and an object b that z() returns.
 * a(position) resets the state by storing the position, clearing e and emptying c. u() forwards to
 * the jra's H().
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.List;

final class iba implements uaa
{
    public final jra a;
    public final List c;
    public final Object b;
    public int d;
    public boolean e;

    public iba(qra source, boolean flag)
    {
        this.a = new jra(source, flag);
        this.c = new ArrayList<>();
        this.b = new Object();
    }

    public final void a(int position)
    {
        this.d = position;
        this.e = false;
        this.c.clear();
    }

    @Override
    public final b57 u()
    {
        return this.a.H();
    }

    @Override
    public final Object z()
    {
        return this.b;
    }
}
