/*
 * Starts rewarded ad loads and routes their outcome. handleRequest checks the request, builds an
 * AdRequestConfig through the shared requestBuilder, stores it in a ValueHolder5 and starts an
 * asynchronous load through loaderFactory, registering LoadResultHandler on executor with
 * FutureUtils.addCallback. Only one load may be pending: loadFuture is kept so a new request is
 * refused until the previous future is done. The static accessors expose private state to package
 * helpers such as ReportErrorAction, which receive the loader itself.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbwx;

import java.util.concurrent.Executor;

public final class RewardedAdLoader implements AdRequestHandler2 {
    private final Context context;
    private final Executor executor;
    private final FinishableTarget listener;
    private FutureResult loadFuture;
    private final Holder3 loaderFactory;
    private final AdConfigBuilder adConfigBuilder;
    private final TaskExecutor2 taskExecutor;
    private final RuntimeFactory runtimeFactory;
    private final AdRequestConfigBuilder requestBuilder;

    public RewardedAdLoader(Context context, Executor executor, RuntimeFactory runtimeFactory, Holder3 loaderFactory, FinishableTarget listener, AdRequestConfigBuilder configBuilder, AdConfigBuilder adConfigBuilder) {
        this.context = context;
        this.executor = executor;
        this.runtimeFactory = runtimeFactory;
        this.loaderFactory = loaderFactory;
        this.listener = listener;
        this.requestBuilder = configBuilder;
        this.adConfigBuilder = adConfigBuilder;
        this.taskExecutor = runtimeFactory.getTaskExecutor();
    }

    public static RequestSession createRequest(RewardedAdLoader loader, RequestInfo requestInfo) {
        return loader.buildAdRequest(requestInfo);
    }

    static RequestSession buildRequest(RewardedAdLoader loader, RequestInfo requestInfo) {
        return loader.buildAdRequest(requestInfo);
    }

    static Holder3 getLoader(RewardedAdLoader loader) {
        return loader.loaderFactory;
    }

    static FinishableTarget getListener(RewardedAdLoader loader) {
        return loader.listener;
    }

    static TaskExecutor2 getFlowManager(RewardedAdLoader loader) {
        return loader.taskExecutor;
    }

    static Executor getExecutor(RewardedAdLoader loader) {
        return loader.executor;
    }

    /**
     * The RequestInfo must be a ValueHolder5, as made in handleRequest, or the cast throws
     * ClassCastException; its value becomes the config of the built request, and the session also
     * gets default options.
     */
    private final RequestSession buildAdRequest(RequestInfo requestInfo) {
        ValueHolder5 repository = (ValueHolder5) requestInfo;
        RequestSession requestSessionImpl = runtimeFactory.newRequestSession();
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setContext(context);
        builder.setConfig(repository.value);
        builder.setAdConfig(adConfigBuilder);
        requestSessionImpl.setRequest(builder.build());
        requestSessionImpl.setOptions(new RequestOptionsBuilder().build());
        return requestSessionImpl;
    }

    @Override // app.ads.internal.AdRequestHandler2
    public final boolean isReady() {
        throw null;
    }

    @Override // app.ads.internal.AdRequestHandler2
    public final boolean handleRequest(zzl adRequest, String adUnitId, AdRequestParams adRequestParams, AdRequestCallback adRequestCallback) {
        zzbwx request = new zzbwx(adRequest, adUnitId);
        // A null e on the wrapper fails the request at once: the error report is posted to
        // executor rather than run inline, and false tells the caller nothing was started.
        if (request.e == null) {
            Logger2.error("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(new ReportErrorAction(this));
            return false;
        }
        FutureResult futureResult = this.loadFuture;
        // A running load blocks the new one; a finished or absent future lets the request through
        // and is replaced below.
        if (futureResult != null && !futureResult.isDone()) {
            return false;
        }
        AdListenerHolder adListenerHolder = null;
        // A listener holder is made only with reporting enabled and a current factory; otherwise
        // null goes on to LoadResultHandler.
        if (((Boolean) AdSettingsFlags.REPORTING_ENABLED.get()).booleanValue()) {
            Holder3 loader = this.loaderFactory;
            if (loader.getCurrent() != null) {
                adListenerHolder = ((AbstractRequestFactory) loader.getCurrent()).createListenerHolder();
                adListenerHolder.setType(5);
                adListenerHolder.setRequestSource(request.d.s);
            }
        }
        AdInitHelper.apply(this.context, request.d.i);
        if (((Boolean) FlagRegistry.getInstance().getValue(AdFlags.PROPAGATE_REQUEST_FLAG)).booleanValue() && request.d.i) {
            runtimeFactory.getSettings().setEnabled(true);
        }
        // requestBuilder is a field reused across calls, so each call overwrites the unit ID, size
        // and request before build.
        AdRequestConfigBuilder builder = this.requestBuilder;
        builder.setAdUnitId(request.e);
        builder.setAdSize(zzq.n0());
        builder.setRequest(request.d);
        AdRequestConfig key = builder.build();
        Context appContext = this.context;
        AdRecord adRecordImpl = AdRecordFactory.create(appContext, AdRequestHelper.describe(key), 5, request.d);
        // The same holder goes to both the session and the result handler, so both see the built
        // config.
        ValueHolder5 repository = new ValueHolder5(null);
        repository.value = key;
        ValueHolder5 repository2 = repository;
        this.loadFuture =
                this.loaderFactory.load(new Session2(repository2, null),
                        new LoadListener(this), null);
        FutureUtils.addCallback(this.loadFuture, new LoadResultHandler(this, adRequestCallback, adListenerHolder, adRecordImpl, repository2), this.executor);
        return true;
    }

    /**
     * Records the given code in the request builder's error tracker.
     */
    final void reportErrorCode(int i) {
        this.requestBuilder.getErrorTracker().record(i);
    }

    final void reportError() {
        this.listener.onFailure(ErrorConverter.create(6, null, null));
    }

}
