/*
 * Callable that asks the stored yr3 for click signals for the stored string and returns the
 * result. Both values are fixed at construction.
 */
package okhttp3.internal;

import java.util.concurrent.Callable;

public final class ib5
        implements Callable
{
    public final String b;
    public final yr3 a;

    public ib5(yr3 signalsProvider, String argument)
    {
        this.a = signalsProvider;
        this.b = argument;
    }

    @Override
    public final Object call()
    {
        return a.getClickSignals(b);
    }
}
