/*
 * Static factory that builds a ga8 from the five given collaborators, passing them on in the same
 * order.
 */
package okhttp3.internal;

public final class ia8
        implements n2a
{
    public static ga8 a(o27 clickSetListener, i37 settings, cc7 setWrapper, rb7 reporter, bu6 logger)
    {
        return new ga8(clickSetListener, settings, setWrapper, reporter, logger);
    }
}
