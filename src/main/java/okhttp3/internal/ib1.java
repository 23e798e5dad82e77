/*
 * Predicate that casts its argument to Long and leaves the test to mb1.s; any other argument type
 * throws ClassCastException.
 */
package okhttp3.internal;

public final class ib1
        implements j14
{

    @Override
    public final boolean a(Object obj)
    {
        Long long_ = (Long)obj;
        return mb1.s(long_);
    }
}
