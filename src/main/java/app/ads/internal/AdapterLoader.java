/*
 * Connects a mediation template's adapter to request components. loadAdAsync initializes an
 * adapter that is not ready, after registering a LoadCallback on the template's listener; a ready
 * adapter goes to reportFailure instead, which passes it the ad unit and settings. renderAd builds
 * a request component for a batch and response, listens to its load events on the stored executor,
 * and registers a RenderCallback with the component's event sets before returning the component's
 * result.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterLoader implements AdapterHandler {
    private final AbstractRequestFactory loader;
    private final Executor executor;
    private final Context context;

    public AdapterLoader(Context context, Executor executor, AbstractRequestFactory abstractRequestFactory) {
        this.context = context;
        this.executor = executor;
        this.loader = abstractRequestFactory;
    }

    @Override
    public final Object renderAd(RequestBatch batch, AdResponse2 response, Template template) {
        // The record combines batch, response and the template's adapter name. It seeds the
        // request component together with a listener module that wraps the template.
        AdEventRecord record = new AdEventRecord(batch, response, template.adapterName);
        ListenerModule listenerModule = new ListenerModule(new AdapterLoadListener(template));
        RequestComponent component = loader.createRequest(record, listenerModule);
        // Load events are delivered on the stored executor to a listener built around the
        // template's adapter, which must be an AdWrapper or the cast fails.
        component.loadEvents().addListener(new AdapterEventListener((AdWrapper) template.adapter), executor);
        ImpressionEventSet impressions = component.impressionEvents();
        AdClickSetListener clicks = component.clickEvents();
        AdEventSet events = component.adEvents();
        AdObserverSet observers = component.observerEvents();
        AdapterCallbackHolder callbackHolder = (AdapterCallbackHolder) template.listener;

        // The render callback gets this loader and all four event sets of the component; the
        // template listener must be an AdapterCallbackHolder.
        callbackHolder.setRenderCallback(new RenderCallback(this, events, clicks, impressions, observers));
        return component.result();
    }

    @Override
    public final void loadAdAsync(RequestBatch batch, AdResponse2 response, Template template) throws WrappedException2 {
        // Only an adapter that is not ready is initialized here; a ready one is handed straight to
        // reportFailure.
        if (!((AdWrapper) template.adapter).isReady()) {
            // The load callback is put on the listener before initializeAd, so it is already in
            // place for any callback the adapter makes during initialization.
            LoadCallback loadCallback = new LoadCallback(this, batch, response, template);
            AdapterCallbackHolder callbackHolder = (AdapterCallbackHolder) template.listener;
            callbackHolder.setLoadCallback(loadCallback);
            ((AdWrapper) template.adapter).initializeAd(context, batch.payload.request.adUnit, null, (AdapterListener) template.listener, response.settings.toString());
        } else reportFailure(batch, response, template);
    }

    /**
     * Passes the ad unit and the string form of the settings to the adapter. Any exception is
     * logged with the adapter name and not rethrown.
     */
    private static final void reportFailure(RequestBatch batch, AdResponse2 response, Template template) {
        try {
            ((AdWrapper) template.adapter).setAdUnit(batch.payload.request.adUnit, response.settings.toString());
        } catch (Exception e) {
            Logger2.error("Fail to load ad from adapter ".concat(String.valueOf(template.adapterName)), e);
        }
    }

    /**
     * Gives package code access to the private executor field.
     */
    static Executor getExecutor(AdapterLoader adapterLoader) {
        return adapterLoader.executor;
    }

    /**
     * Gives package code a route into the private reportFailure.
     */
    static void handleLoad(AdapterLoader adapterLoader, RequestBatch batch, AdResponse2 response, Template template){
        reportFailure(batch, response, template);
    }
}
