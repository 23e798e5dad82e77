/*
 * Predicate that casts its argument to Double and leaves the test to ec0.S; any other argument
 * type throws ClassCastException.
 */
package okhttp3.internal;

public final class ib0
        implements j14
{
    @Override
    public final boolean a(Object obj)
    {
        Double num = (Double)obj;
        return ec0.S(num);
    }
}
