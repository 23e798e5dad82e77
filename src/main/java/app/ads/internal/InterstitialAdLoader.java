package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Executor;

/**
 * Loads and shows interstitial ads through an AdFactory and an AdWrapper held in a Template. load
 * runs the factory, registers a listener on the task's future that runs on the given executor, and
 * hands the task result to the template's callback. loadRewarded passes the request, the response
 * info and the URL-encoded response URL to the wrapper. showInterstitial either destroys the
 * wrapper or shows the ad, depending on a flag check.
 */
public final class InterstitialAdLoader implements Loader {
    private final Context context;
    private final zzcbt adConfig;
    private final AdFactory adFactory;
    private final Executor executor;

    public InterstitialAdLoader(Context context2, zzcbt adConfig2, AdFactory adFactory2, Executor executor2) {
        this.context = context2;
        this.adConfig = adConfig2;
        this.adFactory = adFactory2;
        this.executor = executor2;
    }

    @Override
    public final Object load(RequestBatch requestBatch, AdResponseInfo adResponse, Template template) {
        // template.data is passed along with the batch and the response, and the request the
        // factory builds wraps all three.
        AdLoadRequest requestBuilder = new AdLoadRequest(requestBatch, adResponse, template.data);
        // LoadCallback gets this loader and the template, which ties callbacks from the view
        // source back to the same template.
        ViewSourceHolder viewSourceHolder = new ViewSourceHolder(new LoadCallback(this, template), null);
        AdTask task = adFactory.createAd(requestBuilder, viewSourceHolder);
        // The listener is added before the callback receives the result. It runs on the injected
        // executor, not on the thread that completes the future.
        task.getFuture().addListener(new AdWrapperListener((AdWrapper) template.adWrapper), executor);
        ((AdResultReceiver) template.callback).setResult(task.getResult());
        return task.getValue();
    }

    @Override
    public final void loadRewarded(RequestBatch adRequestBuilder, AdResponseInfo adResponse, Template template) throws AdapterException {
        AdWrapper adWrapper = (AdWrapper) template.adWrapper;
        // template.callback must be an AdLoadListener here, whereas in load it is treated as an
        // AdResultReceiver. The response URL is encoded before it is handed to the wrapper.
        adWrapper.loadRewarded(context, adRequestBuilder.requestData.adRequestConfig.adRequest, adResponse.requestInfo.toString(), UrlEncoder.encode(adResponse.url), (AdLoadListener) template.callback);
    }

    final void showInterstitial(Template template, boolean immersiveMode, Context context2, ShowCallback showCallback) throws MediationException {
        // Immersive mode is set before the version check, so it is applied even on the path that
        // destroys the wrapper.
        try {
            ((AdWrapper) template.adWrapper).setImmersiveMode(immersiveMode);
            // If adConfig.f is below the flag value, the wrapper is destroyed and nothing else
            // runs. Otherwise it shows the ad in context2.
            if (adConfig.f < ((Integer) FlagProvider.getInstance().getValue(AdFlags.INTERSTITIAL_VERSION)).intValue()) {
                AdWrapper adWrapper = (AdWrapper) template.adWrapper;
                adWrapper.destroy();
                return;
            }
            AdWrapper adWrapper2 = (AdWrapper) template.adWrapper;
            adWrapper2.showAd(context2);
        } catch (AdapterException e) {
            AdLogger.warn("Cannot show interstitial.");
            // Only the cause of the AdapterException is carried into the MediationException, and
            // the warning is logged first.
            throw new MediationException(e.getCause());
        }
    }
}
