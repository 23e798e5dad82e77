/*
 * Builds the object graph for one ad request. The constructor wires AppComponent, RequestComponent
 * and three modules into ValueProviders, each built from providers made on earlier lines, and the
 * four public methods only call get() on that finished graph. For each event kind it gathers the
 * request's own listeners and internal ones into a provider set, and each set feeds one emitter.
 * The internal listeners are built from a few shared providers: the event tracker, the ad session,
 * the measurement session and config, and the event reporter. A DelegatingProvider breaks the
 * cycle between the generic ad loader and the format loaders.
 */
package app.ads.internal;

final class ComponentRegistry extends AdLoaderComponent {

    private final ComponentRegistry selfReference = this;
    private final AppComponent appComponent;
    /**
     * The request component is kept because createSettings and createSettingsState read its
     * request emitter on every call, after construction is over.
     */
    private final RequestComponent requestComponent;
    private final ListenerModule listenerModule;
    /**
     * Each provider field below is final and set exactly once in the constructor, either to a bare
     * factory or to one wrapped by CachingProviders.cached. The public methods read only the
     * emitters, the cache manager and the ad loader from them.
     */
    private final ValueProvider adConfigProvider;
    private final ValueProvider eventReporterProvider;
    private final ValueProvider reporterCacheListenerProvider;
    private final ValueProvider cacheListenerSetProvider;
    private final ValueProvider cacheManagerProvider;
    private final ValueProvider adEventTrackerProvider;
    private final ValueProvider trackerLoadListenerProvider;
    private final ValueProvider adResponseProvider;
    private final ValueProvider adSourceProvider;
    private final ValueProvider contextInfoProvider;
    private final ValueProvider sessionIdProvider;
    private final ValueProvider deviceInfoProvider;
    private final ValueProvider requestParamsProvider;
    private final ValueProvider renderingOptionsProvider;
    private final ValueProvider renderingConfigProvider;
    private final ValueProvider adSessionProvider;
    private final ValueProvider sessionLoadListenerProvider;
    private final ValueProvider loadTimingProvider;
    private final ValueProvider loadTimingListenerProvider;
    private final ValueProvider loadListenerSetProvider;
    private final ValueProvider loadEmitterProvider;
    private final ValueProvider measurementSessionProvider;
    private final ValueProvider measurementConfigProvider;
    private final ValueProvider measurementClickListenerProvider;
    private final ValueProvider trackerClickListenerProvider;
    private final ValueProvider clickHandlerProvider;
    private final ValueProvider clickHandlerListenerProvider;
    private final ValueProvider sessionClickListenerProvider;
    private final ValueProvider clickListenerSetProvider;
    private final ValueProvider clickEmitterProvider;
    private final ValueProvider measurementImpressionListenerProvider;
    private final ValueProvider trackerImpressionListenerProvider;
    private final ValueProvider trackerViewabilityListenerProvider;
    private final ValueProvider overlayStateProvider;
    private final ValueProvider overlayStateListenerProvider;
    private final ValueProvider viewabilityListenerSetProvider;
    private final ValueProvider viewabilityTrackerProvider;
    private final ValueProvider viewabilityListenerProvider;
    private final ValueProvider sessionImpressionListenerProvider;
    private final ValueProvider impressionListenerSetProvider;
    private final ValueProvider impressionEmitterProvider;
    private final ValueProvider sessionCloseListenerProvider;
    private final ValueProvider closeListenerSetProvider;
    private final ValueProvider closeEmitterProvider;
    private final ValueProvider rewardTrackerProvider;
    private final ValueProvider rewardListenerProvider;
    private final ValueProvider rewardListenerSetProvider;
    private final ValueProvider rewardEmitterProvider;
    private final ValueProvider trackerAppEventListenerProvider;
    private final ValueProvider appEventListenerSetProvider;
    private final ValueProvider appEventEmitterProvider;
    private final ValueProvider reporterFailureListenerProvider;
    private final ValueProvider sessionFailureListenerProvider;
    private final ValueProvider failureListenerSetProvider;
    private final ValueProvider failureEmitterProvider;
    private final ValueProvider videoLoadBridgeProvider;
    private final ValueProvider reporterVideoListenerProvider;
    private final ValueProvider trackerVideoListenerProvider;
    private final ValueProvider videoListenerSetProvider;
    private final ValueProvider videoEmitterProvider;
    private final ValueProvider renderingViewProvider;
    private final ValueProvider metadataSourceProvider;
    private final ValueProvider metadataListenerProvider;
    private final ValueProvider metadataListenerSetProvider;
    private final ValueProvider metadataEmitterProvider;
    private final ValueProvider measurementOverlayListenerProvider;
    private final ValueProvider overlayListenerSetProvider;
    private final ValueProvider overlayEmitterProvider;
    private final ValueProvider trackerResponseListenerProvider;
    private final ValueProvider sessionResponseListenerProvider;
    private final ValueProvider responseListenerSetProvider;
    private final ValueProvider responseEmitterBaseProvider;
    private final ValueProvider measurementResponseListenerProvider;
    private final ValueProvider measurementResponseListenerSetProvider;
    private final ValueProvider responseEmitterProvider;
    private final ValueProvider adViewProvider;
    private final ValueProvider adViewBinderProvider;
    private final ValueProvider showListenerSetProvider;
    private final ValueProvider showEmitterProvider;
    private final ValueProvider adInstanceProvider;
    private final ValueProvider presentationOptionsProvider;
    private final ValueProvider presentationConfigProvider;
    private final ValueProvider presentationFlagsProvider;
    private final ValueProvider presentationProvider;
    private final ValueProvider presentationBindingProvider;
    private final ValueProvider adFormatProvider;
    private final ValueProvider presentationSizeProvider;
    private final ValueProvider presentationStyleProvider;
    private final ValueProvider viewSizeProvider;
    private final ValueProvider viewSizeHolderProvider;
    private final ValueProvider nativeAdAssemblerProvider;
    /**
     * Holds a DelegatingProvider rather than a factory, because the format loaders built from it
     * are themselves inputs of the AdLoaderFactory that finally backs it.
     */
    private final ValueProvider adLoaderProvider;
    private final ValueProvider bannerLoaderProvider;
    private final ValueProvider interstitialLoaderProvider;
    private final ValueProvider rewardedLoaderProvider;
    private final ValueProvider appOpenLoaderProvider;
    private final ValueProvider nativeLoaderProvider;
    private final ValueProvider renderingContextProvider;

    /**
     * Statement order is dependency order. Each factory captures the provider references it is
     * given, and the fields are blank finals read by simple name, so a provider must be assigned
     * above any line that passes it on. The only forward reference, adLoaderProvider, goes through
     * a DelegatingProvider whose delegate is set last.
     */
    ComponentRegistry(AppComponent appComponent, RequestComponent requestComponent, AdConfigModule adConfigModule,
            RenderingModule renderingModule, PresentationModule presentationModule, ComponentCreationToken creationToken) {
        this.appComponent = appComponent;
        this.requestComponent = requestComponent;
        // One ListenerModule is created here and shared by the reporter cache, reporter failure
        // and reporter video listener factories.
        this.listenerModule = new ListenerModule();
        this.adConfigProvider = new AdConfigFactory(adConfigModule);
        // The event reporter draws on the request info, the ad config and the app's event logger.
        // The reporter cache and reporter failure listeners are both built from it.
        this.eventReporterProvider = CachingProviders.cached(new EventReporterFactory(
                RequestComponent.requestInfoProvider(requestComponent), adConfigProvider,
                AppComponent.eventLoggerProvider(appComponent)));
        this.reporterCacheListenerProvider = CachingProviders.cached(
                new ReporterCacheListenerFactory(listenerModule, eventReporterProvider));
        // ProviderSets.builder takes the number of single providers, then the number of collection
        // providers. Every set in this constructor keeps the two in step with its addProvider and
        // addCollectionProvider calls. Here (1, 2) matches one addProvider and two
        // addCollectionProvider calls, so change both numbers together when adding or removing a
        // listener.
        ProviderSetBuilder cacheListeners = ProviderSets.builder(1, 2);
        cacheListeners.addCollectionProvider(RequestComponent.cacheListenersProvider(requestComponent));
        cacheListeners.addCollectionProvider(RequestComponent.adapterCacheListenersProvider(requestComponent));
        cacheListeners.addProvider(reporterCacheListenerProvider);
        this.cacheListenerSetProvider = cacheListeners.build();
        // The cache manager is built from the cache listener set. getRootService returns it, and
        // AdInstanceFactory receives it.
        this.cacheManagerProvider = CachingProviders.cached(new CacheManagerFactory(cacheListenerSetProvider));
        // One event tracker provider backs seven tracker listeners, for load, click, impression,
        // viewability, app event, video and response. Each listener pairs it with the app's
        // background executor, and AdInstanceFactory receives the same provider.
        this.adEventTrackerProvider = CachingProviders.cached(AdEventTrackerFactory.create());
        this.trackerLoadListenerProvider = CachingProviders.cached(new TrackerLoadListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        this.adResponseProvider = new AdResponseFactory(adConfigModule);
        this.adSourceProvider = new AdSourceFactory(adConfigModule);
        this.contextInfoProvider = CachingProviders.cached(
                new ContextInfoFactory(AppComponent.contextProvider(appComponent)));
        this.sessionIdProvider = CachingProviders.cached(SessionIdFactory.create());
        // Device info needs the context info and session id providers made just above. Request
        // params then needs device info, the ad config and the ad source, and the ad session needs
        // request params, so these steps keep this order.
        this.deviceInfoProvider = CachingProviders.cached(new DeviceInfoFactory(
                AppComponent.contextProvider(appComponent), AppComponent.appInfoProvider(appComponent),
                contextInfoProvider, sessionIdProvider, UiExecutorFactory.create(),
                AppComponent.deviceIdProvider(appComponent), AppComponent.clockProvider(appComponent)));
        this.requestParamsProvider = CachingProviders.cached(new RequestParamsFactory(
                AppComponent.requestQueueProvider(appComponent), AppComponent.scheduledExecutorProvider(appComponent),
                adConfigProvider, adSourceProvider, deviceInfoProvider,
                RequestComponent.requestOptionsProvider(requestComponent)));
        this.renderingOptionsProvider = new RenderingOptionsFactory(renderingModule);
        this.renderingConfigProvider = new RenderingConfigFactory(renderingModule);
        // The ad session combines the context, the UI and background executors, the clock, the ad
        // response and config, the ad unit id, request params, rendering options and config,
        // consent and the request's options and type. The session listeners for load, click,
        // impression, close, failure and response are bare factories over this one provider, each
        // with its own UiExecutorFactory.create() result.
        this.adSessionProvider = CachingProviders.cached(new AdSessionFactory(
                AppComponent.contextProvider(appComponent), UiExecutorFactory.create(),
                AppComponent.backgroundExecutorProvider(appComponent), AppComponent.clockProvider(appComponent),
                adResponseProvider, adConfigProvider, RequestComponent.adUnitIdProvider(requestComponent),
                requestParamsProvider, renderingOptionsProvider, renderingConfigProvider,
                AppComponent.sdkVersionProvider(appComponent), RequestComponent.requestSourceProvider(requestComponent),
                AppComponent.consentProvider(appComponent), RequestComponent.requestOptionsProvider(requestComponent),
                RequestComponent.requestTypeProvider(requestComponent)));
        this.sessionLoadListenerProvider = new SessionLoadListenerFactory(adSessionProvider, UiExecutorFactory.create());
        this.loadTimingProvider = CachingProviders.cached(
                new LoadTimingFactory(adConfigProvider, AppComponent.timerProvider(appComponent)));
        this.loadTimingListenerProvider = new LoadTimingListenerFactory(loadTimingProvider, UiExecutorFactory.create());
        // (4, 2): the four single providers are the request's load listener plus the tracker,
        // session and load-timing listeners. The two collections are the request's and the
        // adapters' load listener collections.
        ProviderSetBuilder loadListeners = ProviderSets.builder(4, 2);
        loadListeners.addProvider(RequestComponent.loadListenerProvider(requestComponent));
        loadListeners.addCollectionProvider(RequestComponent.loadListenersProvider(requestComponent));
        loadListeners.addCollectionProvider(RequestComponent.adapterLoadListenersProvider(requestComponent));
        loadListeners.addProvider(trackerLoadListenerProvider);
        loadListeners.addProvider(sessionLoadListenerProvider);
        loadListeners.addProvider(loadTimingListenerProvider);
        this.loadListenerSetProvider = loadListeners.build();
        this.loadEmitterProvider = CachingProviders.cached(new LoadEventEmitterFactory(loadListenerSetProvider));
        // The measurement session and config share their context, measurement flags, ad response,
        // ad config and request queue inputs. The session also takes package info, while the
        // config adds the measurement endpoint and the request's measurement options. The click,
        // impression, overlay and response measurement listeners each take both.
        this.measurementSessionProvider = CachingProviders.cached(new MeasurementSessionFactory(
                AppComponent.contextProvider(appComponent), AppComponent.measurementFlagsProvider(appComponent),
                AppComponent.packageInfoProvider(appComponent), adResponseProvider, adConfigProvider,
                AppComponent.requestQueueProvider(appComponent)));
        this.measurementConfigProvider = CachingProviders.cached(new MeasurementConfigFactory(
                AppComponent.contextProvider(appComponent), AppComponent.measurementFlagsProvider(appComponent),
                adResponseProvider, adConfigProvider, AppComponent.requestQueueProvider(appComponent),
                AppComponent.measurementEndpointProvider(appComponent),
                RequestComponent.measurementOptionsProvider(requestComponent)));
        this.measurementClickListenerProvider = CachingProviders.cached(new MeasurementClickListenerFactory(
                measurementSessionProvider, UiExecutorFactory.create(), measurementConfigProvider));
        this.trackerClickListenerProvider = CachingProviders.cached(new TrackerClickListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        this.clickHandlerProvider = CachingProviders.cached(new ClickHandlerFactory(
                AppComponent.clickSettingsProvider(appComponent), RequestComponent.adSizeProvider(requestComponent)));
        this.clickHandlerListenerProvider = CachingProviders.cached(
                new ClickHandlerListenerFactory(clickHandlerProvider, UiExecutorFactory.create()));
        this.sessionClickListenerProvider = new SessionClickListenerFactory(adSessionProvider, UiExecutorFactory.create());
        // (5, 3): five single providers and three collections. clickHandlerListenerProvider is
        // added with addCollectionProvider, so it counts among the three collections, unlike the
        // measurement, tracker and session listeners in this set.
        ProviderSetBuilder clickListeners = ProviderSets.builder(5, 3);
        clickListeners.addProvider(RequestComponent.clickListenerProvider(requestComponent));
        clickListeners.addProvider(RequestComponent.adapterClickListenerProvider(requestComponent));
        clickListeners.addCollectionProvider(RequestComponent.clickListenersProvider(requestComponent));
        clickListeners.addCollectionProvider(RequestComponent.adapterClickListenersProvider(requestComponent));
        clickListeners.addProvider(measurementClickListenerProvider);
        clickListeners.addProvider(trackerClickListenerProvider);
        clickListeners.addCollectionProvider(clickHandlerListenerProvider);
        clickListeners.addProvider(sessionClickListenerProvider);
        this.clickListenerSetProvider = clickListeners.build();
        this.clickEmitterProvider = CachingProviders.cached(new ClickEventEmitterFactory(clickListenerSetProvider));
        this.measurementImpressionListenerProvider = CachingProviders.cached(new MeasurementImpressionListenerFactory(
                measurementSessionProvider, UiExecutorFactory.create(), measurementConfigProvider));
        this.trackerImpressionListenerProvider = CachingProviders.cached(new TrackerImpressionListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        this.trackerViewabilityListenerProvider = CachingProviders.cached(new TrackerViewabilityListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        // One overlay state provider is read by the overlay state listener in the viewability set,
        // and it is also passed to AdLoaderFactory at the end.
        this.overlayStateProvider = CachingProviders.cached(OverlayStateFactory.create());
        this.overlayStateListenerProvider = new OverlayStateListenerFactory(overlayStateProvider, UiExecutorFactory.create());
        // (2, 1). The viewability tracker is built from this finished set, and the viewability
        // listener built from that tracker is then added to the impression set below. This block
        // therefore has to come before the impression set is assembled.
        ProviderSetBuilder viewabilityListeners = ProviderSets.builder(2, 1);
        viewabilityListeners.addCollectionProvider(RequestComponent.viewabilityListenersProvider(requestComponent));
        viewabilityListeners.addProvider(trackerViewabilityListenerProvider);
        viewabilityListeners.addProvider(overlayStateListenerProvider);
        this.viewabilityListenerSetProvider = viewabilityListeners.build();
        this.viewabilityTrackerProvider = CachingProviders.cached(
                new ViewabilityTrackerFactory(viewabilityListenerSetProvider, adConfigProvider));
        this.viewabilityListenerProvider = new ViewabilityListenerFactory(viewabilityTrackerProvider, UiExecutorFactory.create());
        this.sessionImpressionListenerProvider = new SessionImpressionListenerFactory(adSessionProvider, UiExecutorFactory.create());
        // (6, 2): the six single providers are the request's and the adapters' impression
        // listeners plus the measurement, tracker, viewability and session listeners. Both
        // collections come from the request component.
        ProviderSetBuilder impressionListeners = ProviderSets.builder(6, 2);
        impressionListeners.addProvider(RequestComponent.impressionListenerProvider(requestComponent));
        impressionListeners.addProvider(RequestComponent.adapterImpressionListenerProvider(requestComponent));
        impressionListeners.addCollectionProvider(RequestComponent.impressionListenersProvider(requestComponent));
        impressionListeners.addCollectionProvider(RequestComponent.adapterImpressionListenersProvider(requestComponent));
        impressionListeners.addProvider(measurementImpressionListenerProvider);
        impressionListeners.addProvider(trackerImpressionListenerProvider);
        impressionListeners.addProvider(viewabilityListenerProvider);
        impressionListeners.addProvider(sessionImpressionListenerProvider);
        this.impressionListenerSetProvider = impressionListeners.build();
        this.impressionEmitterProvider = CachingProviders.cached(new ImpressionEventEmitterFactory(impressionListenerSetProvider));
        this.sessionCloseListenerProvider = new SessionCloseListenerFactory(adSessionProvider, UiExecutorFactory.create());
        // The close, reward and app-event sets each use (1, 1): one collection from the request
        // component plus one internal listener. That listener is the session close listener, the
        // reward tracker's listener and the event tracker's listener respectively.
        ProviderSetBuilder closeListeners = ProviderSets.builder(1, 1);
        closeListeners.addCollectionProvider(RequestComponent.closeListenersProvider(requestComponent));
        closeListeners.addProvider(sessionCloseListenerProvider);
        this.closeListenerSetProvider = closeListeners.build();
        this.closeEmitterProvider = CachingProviders.cached(new CloseEventEmitterFactory(closeListenerSetProvider));
        this.rewardTrackerProvider = CachingProviders.cached(
                new RewardTrackerFactory(adConfigProvider, AppComponent.scheduledExecutorProvider(appComponent)));
        this.rewardListenerProvider = new RewardListenerFactory(rewardTrackerProvider, UiExecutorFactory.create());
        ProviderSetBuilder rewardListeners = ProviderSets.builder(1, 1);
        rewardListeners.addCollectionProvider(RequestComponent.rewardListenersProvider(requestComponent));
        rewardListeners.addProvider(rewardListenerProvider);
        this.rewardListenerSetProvider = rewardListeners.build();
        this.rewardEmitterProvider = CachingProviders.cached(new RewardEventEmitterFactory(rewardListenerSetProvider));
        this.trackerAppEventListenerProvider = CachingProviders.cached(new TrackerAppEventListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        ProviderSetBuilder appEventListeners = ProviderSets.builder(1, 1);
        appEventListeners.addCollectionProvider(RequestComponent.appEventListenersProvider(requestComponent));
        appEventListeners.addProvider(trackerAppEventListenerProvider);
        this.appEventListenerSetProvider = appEventListeners.build();
        this.appEventEmitterProvider = CachingProviders.cached(new AppEventEmitterFactory(appEventListenerSetProvider));
        this.reporterFailureListenerProvider = CachingProviders.cached(
                new ReporterFailureListenerFactory(listenerModule, eventReporterProvider));
        this.sessionFailureListenerProvider = new SessionFailureListenerFactory(adSessionProvider, UiExecutorFactory.create());
        // (6, 4): the single providers are the request's failure, adapter, mediation and renderer
        // listeners plus the reporter and session listeners. The four collections are the request,
        // adapter, mediation and renderer listener collections. The add calls mix the two kinds,
        // so count each kind separately when editing.
        ProviderSetBuilder failureListeners = ProviderSets.builder(6, 4);
        failureListeners.addProvider(RequestComponent.failureListenerProvider(requestComponent));
        failureListeners.addCollectionProvider(RequestComponent.failureListenersProvider(requestComponent));
        failureListeners.addProvider(RequestComponent.adapterFailureListenerProvider(requestComponent));
        failureListeners.addProvider(RequestComponent.mediationFailureListenerProvider(requestComponent));
        failureListeners.addCollectionProvider(RequestComponent.adapterFailureListenersProvider(requestComponent));
        failureListeners.addCollectionProvider(RequestComponent.mediationFailureListenersProvider(requestComponent));
        failureListeners.addCollectionProvider(RequestComponent.rendererFailureListenersProvider(requestComponent));
        failureListeners.addProvider(RequestComponent.rendererFailureListenerProvider(requestComponent));
        failureListeners.addProvider(reporterFailureListenerProvider);
        failureListeners.addProvider(sessionFailureListenerProvider);
        this.failureListenerSetProvider = failureListeners.build();
        this.failureEmitterProvider = CachingProviders.cached(new FailureEventEmitterFactory(failureListenerSetProvider));
        // The video load bridge is built from the load emitter provider, so it must stay below the
        // load chain. The reporter video listener takes that bridge along with the shared listener
        // module, which makes the video set depend on the load emitter.
        this.videoLoadBridgeProvider = CachingProviders.cached(new VideoLoadBridgeFactory(loadEmitterProvider));
        this.reporterVideoListenerProvider = new ReporterVideoListenerFactory(listenerModule, videoLoadBridgeProvider);
        this.trackerVideoListenerProvider = CachingProviders.cached(new TrackerVideoListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        ProviderSetBuilder videoListeners = ProviderSets.builder(2, 1);
        videoListeners.addCollectionProvider(RequestComponent.videoListenersProvider(requestComponent));
        videoListeners.addProvider(reporterVideoListenerProvider);
        videoListeners.addProvider(trackerVideoListenerProvider);
        this.videoListenerSetProvider = videoListeners.build();
        this.videoEmitterProvider = CachingProviders.cached(new VideoEventEmitterFactory(videoListenerSetProvider));
        // The rendering view comes from the rendering module. It feeds the metadata source, the
        // view size, the native ad assembler, every format loader and AdLoaderFactory.
        this.renderingViewProvider = new RenderingViewFactory(renderingModule);
        this.metadataSourceProvider = new MetadataSourceFactory(renderingViewProvider);
        this.metadataListenerProvider = new MetadataListenerFactory(presentationModule, metadataSourceProvider,
                AppComponent.backgroundExecutorProvider(appComponent));
        ProviderSetBuilder metadataListeners = ProviderSets.builder(1, 1);
        metadataListeners.addCollectionProvider(RequestComponent.metadataListenersProvider(requestComponent));
        metadataListeners.addProvider(metadataListenerProvider);
        this.metadataListenerSetProvider = metadataListeners.build();
        this.metadataEmitterProvider = CachingProviders.cached(new MetadataEventEmitterFactory(metadataListenerSetProvider));
        this.measurementOverlayListenerProvider = CachingProviders.cached(new MeasurementOverlayListenerFactory(
                measurementSessionProvider, UiExecutorFactory.create(), measurementConfigProvider));
        // (1, 0): the overlay set takes no collection from the request; its only member is the
        // measurement overlay listener.
        ProviderSetBuilder overlayListeners = ProviderSets.builder(1, 0);
        overlayListeners.addProvider(measurementOverlayListenerProvider);
        this.overlayListenerSetProvider = overlayListeners.build();
        this.overlayEmitterProvider = CachingProviders.cached(new OverlayEventEmitterFactory(overlayListenerSetProvider));
        this.trackerResponseListenerProvider = CachingProviders.cached(new TrackerResponseListenerFactory(
                adEventTrackerProvider, AppComponent.backgroundExecutorProvider(appComponent)));
        this.sessionResponseListenerProvider = new SessionResponseListenerFactory(adSessionProvider, UiExecutorFactory.create());
        ProviderSetBuilder responseListeners = ProviderSets.builder(2, 1);
        responseListeners.addCollectionProvider(RequestComponent.responseListenersProvider(requestComponent));
        responseListeners.addProvider(trackerResponseListenerProvider);
        responseListeners.addProvider(sessionResponseListenerProvider);
        this.responseListenerSetProvider = responseListeners.build();
        // The base response emitter is a bare factory over the general response set. The
        // measurement response listener is kept out of that set in its own (1, 0) set, and
        // ResponseEventEmitterFactory combines the two with a UI executor and the clock.
        this.responseEmitterBaseProvider = new ResponseEventEmitterBaseFactory(responseListenerSetProvider);
        this.measurementResponseListenerProvider = CachingProviders.cached(new MeasurementResponseListenerFactory(
                measurementSessionProvider, UiExecutorFactory.create(), measurementConfigProvider));
        ProviderSetBuilder measurementResponseListeners = ProviderSets.builder(1, 0);
        measurementResponseListeners.addProvider(measurementResponseListenerProvider);
        this.measurementResponseListenerSetProvider = measurementResponseListeners.build();
        this.responseEmitterProvider = CachingProviders.cached(new ResponseEventEmitterFactory(responseEmitterBaseProvider,
                measurementResponseListenerSetProvider, UiExecutorFactory.create(),
                AppComponent.clockProvider(appComponent)));
        this.adViewProvider = new AdViewFactory(adConfigModule);
        this.adViewBinderProvider = new AdViewBinderFactory(adConfigProvider, adViewProvider,
                RequestComponent.viewBinderOptionsProvider(requestComponent), adSourceProvider,
                RequestComponent.viewBinderFlagsProvider(requestComponent));
        // (1, 1): one collection and one single show listener, both from the request component. No
        // internal listener joins this set, and its emitter is a bare factory.
        ProviderSetBuilder showListeners = ProviderSets.builder(1, 1);
        showListeners.addCollectionProvider(RequestComponent.showListenersProvider(requestComponent));
        showListeners.addProvider(RequestComponent.showListenerProvider(requestComponent));
        this.showListenerSetProvider = showListeners.build();
        this.showEmitterProvider = new ShowEventEmitterFactory(showListenerSetProvider);
        // The ad instance takes the cache manager, the failure, show and close emitters, the view
        // binder and the event tracker, so all of those chains are built before this line.
        // AdLoaderFactory is its only consumer here.
        this.adInstanceProvider = new AdInstanceFactory(adResponseProvider, adConfigProvider, cacheManagerProvider,
                failureEmitterProvider, RequestComponent.instanceOptionsProvider(requestComponent), adViewBinderProvider,
                adEventTrackerProvider, showEmitterProvider, closeEmitterProvider);
        this.presentationOptionsProvider = new PresentationOptionsFactory(presentationModule);
        this.presentationConfigProvider = new PresentationConfigFactory(presentationModule);
        this.presentationFlagsProvider = new PresentationFlagsFactory(presentationModule);
        // The presentation reads the impression, click and app-event emitters, the request info,
        // the ad config, the app's ad cache and the ad size. The presentation binding wraps it for
        // AdLoaderFactory.
        this.presentationProvider = CachingProviders.cached(new PresentationFactory(presentationOptionsProvider,
                presentationConfigProvider, presentationFlagsProvider, impressionEmitterProvider, clickEmitterProvider,
                appEventEmitterProvider, RequestComponent.requestInfoProvider(requestComponent), adConfigProvider,
                AppComponent.adCacheProvider(appComponent), RequestComponent.adSizeProvider(requestComponent)));
        this.presentationBindingProvider = new PresentationBindingFactory(presentationModule, presentationProvider);
        this.adFormatProvider = CachingProviders.cached(new AdFormatFactory(adConfigProvider));
        this.presentationSizeProvider = new PresentationSizeFactory(presentationModule);
        this.presentationStyleProvider = new PresentationStyleFactory(presentationModule);
        this.viewSizeProvider = new ViewSizeFactory(renderingViewProvider);
        // The view size holder is built from the rendering view's size and is shared by the native
        // ad assembler and AdLoaderFactory.
        this.viewSizeHolderProvider = CachingProviders.cached(new ViewSizeHolderFactory(viewSizeProvider));
        // The native ad assembler goes to both the native loader and AdLoaderFactory.
        this.nativeAdAssemblerProvider = new NativeAdAssemblerFactory(AppComponent.appInfoProvider(appComponent),
                RequestComponent.adSizeProvider(requestComponent), adFormatProvider, renderingViewProvider,
                presentationSizeProvider, presentationStyleProvider, AppComponent.backgroundExecutorProvider(appComponent),
                UiExecutorFactory.create(), viewSizeHolderProvider);
        // Each format loader below needs the ad loader provider, while AdLoaderFactory needs each
        // format loader. Creating this DelegatingProvider first lets the loaders capture it before
        // the real factory exists.
        this.adLoaderProvider = new DelegatingProvider();
        this.bannerLoaderProvider = CachingProviders.cached(
                new BannerLoaderFactory(adViewProvider, adLoaderProvider, renderingViewProvider));
        this.interstitialLoaderProvider = CachingProviders.cached(
                new InterstitialLoaderFactory(adViewProvider, adLoaderProvider, renderingViewProvider));
        this.rewardedLoaderProvider = CachingProviders.cached(new RewardedLoaderFactory(adViewProvider, adLoaderProvider,
                renderingViewProvider, AppComponent.packageInfoProvider(appComponent)));
        this.appOpenLoaderProvider = CachingProviders.cached(new AppOpenLoaderFactory(adLoaderProvider, renderingViewProvider));
        this.nativeLoaderProvider = CachingProviders.cached(new NativeLoaderFactory(AppComponent.contextProvider(appComponent),
                renderingViewProvider, nativeAdAssemblerProvider, adLoaderProvider));
        this.renderingContextProvider = new RenderingContextFactory(renderingModule,
                AppComponent.contextProvider(appComponent), RequestComponent.adSizeProvider(requestComponent));
        // This has to stay the last step, because every loader passed in must already exist.
        // adLoaderProvider.get() should not run before the delegate is set; the only direct caller
        // here is getOutputState.
        DelegatingProvider.setDelegate(adLoaderProvider,
                CachingProviders.cached(new AdLoaderFactory(adInstanceProvider,
                        AppComponent.backgroundExecutorProvider(appComponent), renderingViewProvider,
                        presentationBindingProvider, nativeAdAssemblerProvider, adFormatProvider,
                        RequestComponent.loaderOptionsProvider(requestComponent), bannerLoaderProvider,
                        interstitialLoaderProvider, rewardedLoaderProvider, appOpenLoaderProvider, nativeLoaderProvider,
                        renderingContextProvider, AppComponent.sdkVersionProvider(appComponent),
                        AppComponent.adCacheProvider(appComponent), AppComponent.contextProvider(appComponent),
                        viewSizeHolderProvider, overlayStateProvider, AppComponent.settingsProvider(appComponent))));
    }

    @Override
    public final CacheManager getRootService() {
        return (CacheManager) this.cacheManagerProvider.get();
    }

    @Override
    public final ApiClientFactory createSettings() {
        return new ApiClientFactory((ClickEventEmitter) this.clickEmitterProvider.get(),
                (AppEventEmitter) this.appEventEmitterProvider.get(),
                (ImpressionEventEmitter) this.impressionEmitterProvider.get(),
                (LoadEventEmitter) this.loadEmitterProvider.get(),
                (FailureEventEmitter) this.failureEmitterProvider.get(),
                (AdRequestEmitter) RequestComponent.requestEmitterProvider(requestComponent).get(),
                (VideoEventEmitter) this.videoEmitterProvider.get(),
                (MetadataEventEmitter) this.metadataEmitterProvider.get(),
                (OverlayEventEmitter) this.overlayEmitterProvider.get(),
                (ResponseEventEmitter) this.responseEmitterProvider.get());
    }

    @Override
    public final AdPresenter createSettingsState() {
        return new AdPresenter((ClickEventEmitter) this.clickEmitterProvider.get(),
                (AppEventEmitter) this.appEventEmitterProvider.get(),
                (ImpressionEventEmitter) this.impressionEmitterProvider.get(),
                (LoadEventEmitter) this.loadEmitterProvider.get(),
                (FailureEventEmitter) this.failureEmitterProvider.get(),
                (AdRequestEmitter) RequestComponent.requestEmitterProvider(requestComponent).get(),
                (VideoEventEmitter) this.videoEmitterProvider.get(),
                (MetadataEventEmitter) this.metadataEmitterProvider.get(),
                (OverlayEventEmitter) this.overlayEmitterProvider.get(),
                (ResponseEventEmitter) this.responseEmitterProvider.get());
    }

    @Override
    public final AdLoader getOutputState() {
        return (AdLoader) this.adLoaderProvider.get();
    }
}
