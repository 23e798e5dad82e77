/*
 * Holds an optional AdRequestTracker and supplies one on demand.
 */
package app.ads.internal;

public final class RendererHolder {
    private AdRequestTracker renderer;

    /**
     * Leaves renderer null, so getOrCreate builds a new tracker on every call.
     */
    RendererHolder() {
    }

    private RendererHolder(AdRequestTracker adRequestTracker) {
        this.renderer = adRequestTracker;
    }

    public static RendererHolder wrap(AdRequestTracker adRequestTracker) {
        return new RendererHolder(adRequestTracker);
    }

    public final AdRequestTracker getOrCreate(TimeRangeSource timeRangeSource, Config config, Listener2 listener2, CallbackOwner callbackBinder) {
        AdRequestTracker adRequestTracker = this.renderer;
        // A freshly built tracker is not stored, so repeated calls on an empty holder each return
        // a distinct tracker.
        return adRequestTracker != null ? adRequestTracker : new AdRequestTracker(timeRangeSource, config, listener2, callbackBinder);
    }
}
