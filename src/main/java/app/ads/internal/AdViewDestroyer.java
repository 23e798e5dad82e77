/*
 * Destroys the given ad view's ad manager. An IllegalStateException from destroy goes to the crash
 * reporter for the view's context instead of propagating.
 */
package app.ads.internal;

public final class AdViewDestroyer implements Runnable {
    public final AdViewBase adView;

    public AdViewDestroyer(AdViewBase adViewBase) {
        this.adView = adViewBase;
    }

    @Override
    public final void run() {
        AdViewBase adViewBase = this.adView;
        try {
            adViewBase.adManager.destroy();
        } catch (IllegalStateException e) {
            CrashReporter.forContext(adViewBase.getContext()).report(e, "BaseAdView.destroy");
        }
    }
}
