/*
 * Runnable that calls r() on the b field of the stored y7. If that throws IllegalStateException,
 * the exception goes to the f56 reporter for the view's context under the tag "BaseAdView.resume"
 * and does not propagate.
 */
package okhttp3.internal;

public final class ib6
        implements Runnable
{
    public final y7 b;

    public ib6(y7 adView)
    {
        this.b = adView;
    }

    @Override
    public final void run()
    {
        y7 adView = this.b;
        try
        {
            adView.b.r();
            return;
        }
        catch (IllegalStateException exception)
        {
            f56 errorReporter = f56.c(adView.getContext());
            errorReporter.a(exception, "BaseAdView.resume");
            return;
        }
    }
}
