/*
 * Stateless h97 singleton whose a(Object) casts its argument to gb7 and calls its z().
 */
package okhttp3.internal;

public final class ib7
        implements h97
{
    public static final ib7 a = new ib7();

    private ib7()
    {
    }

    @Override
    public final void a(Object obj)
    {
        gb7 listener = (gb7)obj;
        listener.z();
    }
}
