/*
 * Validator whose isValid passes the whole list to id1.x and returns its answer.
 */
package okhttp3.internal;

import java.util.List;

public final class ic1 implements tg2
{
    @Override
    public final boolean isValid(List list)
    {
        return id1.x(list);
    }
}
