/*
 * Holds one shared instance of each service the ads code depends on and hands them out through
 * static getters. The single INSTANCE is built during class initialization, so the first call to
 * any getter constructs every service at once. After that, each getter returns the same object for
 * the life of the process. No getter creates or replaces anything, and every field is final, so
 * all callers share the state of each service.
 */
package app.ads.internal;

import android.os.Build;

public final class AdsRegistry {
    /**
     * Created eagerly when the class is initialized. If any constructor below throws,
     * initialization fails with ExceptionInInitializerError, and every later use of the class
     * fails with NoClassDefFoundError.
     */
    private static final AdsRegistry INSTANCE = new AdsRegistry();
    /**
     * Typed as the AppConfig interface but filled with an AppConfigImpl, so getAppConfig exposes
     * only the interface.
     */
    private final AppConfig appConfig;
    /**
     * Field names differ from their types here and in several fields below, for example
     * accountManager holds a WebViewLoader. The getters follow the field names, so code that needs
     * a given type must call the getter of the field holding it.
     */
    private final WebViewLoader accountManager;
    private final DeviceInfo deviceInfo;
    private final DnsResolver dnsResolver;
    private final AdTracker adTracker;
    private final EventBus eventBus;
    private final TimeRangeSource networkMonitor;
    private final CookieJar cookieJar;
    private final VideoCache videoCache;
    private final SharedInstanceCache playerEngine;
    private final ImageLoader imageLoader;
    private final UserStore userStore;
    private final CacheStore cacheStore;
    private final Logger logger;
    private final ViewObserverUtils updateChecker;
    private final SessionTracker sessionTracker;
    private final ThemeHelper themeHelper;
    private final MapParser sessionStore;
    private final LanguageManager languageManager;
    private final PermissionManager permissionManager;
    private final KeyStore keyStore;
    private final BitmapCache sslManager;
    private final BannerManager bannerManager;
    private final PlaceholderClass notificationHelper;
    private final HttpClient httpClient;
    private final HttpClientBuilder locationProvider;
    private final FeatureFlags featureFlags;
    private final RetryPolicy retryPolicy;
    private final UiRouter uiRouter;

    /**
     * Builds every dependency into a local first and assigns the final fields afterwards; each
     * final field must be assigned exactly once here or the class will not compile. The
     * constructor is protected, but the static getters read only INSTANCE, so any other instance
     * made through a subclass is never seen by them.
     */
    protected AdsRegistry() {
        UserStore userStore = new UserStore();
        CacheStore cacheStore = new CacheStore();
        MapParser sessionStore = new MapParser();
        WebViewLoader accountManager = new WebViewLoader();
        // The device description is chosen from the running platform's SDK level, read once here,
        // so it reflects the OS the process started on.
        DeviceInfo deviceInfo = DeviceInfo.forSdkVersion(Build.VERSION.SDK_INT);
        ImageLoader imageLoader = new ImageLoader();
        HttpClientBuilder locationProvider = new HttpClientBuilder();
        AdTracker adTracker = new AdTracker();
        EventBus eventBus = new EventBus();
        // Obtained from a factory method rather than a constructor, unlike the other services
        // built here.
        TimeRangeSource networkMonitor = TimeRangeFactory.create();
        CookieJar cookieJar = new CookieJar();
        VideoCache videoCache = new VideoCache();
        LanguageManager languageManager = new LanguageManager();
        ThemeHelper themeHelper = new ThemeHelper();
        UiRouter uiRouter2 = new UiRouter();
        PermissionManager permissionManager = new PermissionManager();
        SharedInstanceCache playerEngine = new SharedInstanceCache();
        Logger logger = new Logger();
        KeyStore keyStore = new KeyStore();
        BannerManager bannerManager = new BannerManager();
        PlaceholderClass notificationHelper = new PlaceholderClass();
        DnsResolver dnsResolver = new DnsResolver();
        BitmapCache sslManager = new BitmapCache();
        AppConfigImpl appConfig = new AppConfigImpl();
        SessionTracker sessionTracker = new SessionTracker();
        FeatureFlags featureFlags = new FeatureFlags();
        HttpClient httpClient = new HttpClient();
        RetryPolicy retryPolicy = new RetryPolicy();
        ViewObserverUtils viewObserverUtils = new ViewObserverUtils();
        this.userStore = userStore;
        this.cacheStore = cacheStore;
        this.sessionStore = sessionStore;
        this.accountManager = accountManager;
        this.deviceInfo = deviceInfo;
        this.imageLoader = imageLoader;
        this.locationProvider = locationProvider;
        this.adTracker = adTracker;
        this.eventBus = eventBus;
        this.networkMonitor = networkMonitor;
        this.cookieJar = cookieJar;
        this.videoCache = videoCache;
        this.languageManager = languageManager;
        this.themeHelper = themeHelper;
        this.uiRouter = uiRouter2;
        this.permissionManager = permissionManager;
        this.playerEngine = playerEngine;
        this.keyStore = keyStore;
        this.logger = logger;
        this.bannerManager = bannerManager;
        this.notificationHelper = notificationHelper;
        this.dnsResolver = dnsResolver;
        this.sslManager = sslManager;
        this.appConfig = appConfig;
        this.sessionTracker = sessionTracker;
        this.featureFlags = featureFlags;
        this.httpClient = httpClient;
        this.retryPolicy = retryPolicy;
        this.updateChecker = viewObserverUtils;
    }

    /**
     * Each static getter below returns the matching field of INSTANCE directly, so repeated calls
     * yield the same object and nothing is built lazily here.
     */
    public static RetryPolicy getRetryPolicy() {
        return INSTANCE.retryPolicy;
    }

    public static WebViewLoader getAccountManager() {
        return INSTANCE.accountManager;
    }

    public static AppConfig getAppConfig() {
        return INSTANCE.appConfig;
    }

    public static TimeRangeSource getNetworkMonitor() {
        return INSTANCE.networkMonitor;
    }

    public static CookieJar getCookieJar() {
        return INSTANCE.cookieJar;
    }

    public static ImageLoader getImageLoader() {
        return INSTANCE.imageLoader;
    }

    public static EventBus getEventBus() {
        return INSTANCE.eventBus;
    }

    public static SessionTracker getSessionTracker() {
        return INSTANCE.sessionTracker;
    }

    public static VideoCache getVideoCache() {
        return INSTANCE.videoCache;
    }

    public static SharedInstanceCache getPlayerEngine() {
        return INSTANCE.playerEngine;
    }

    public static DnsResolver getDnsResolver() {
        return INSTANCE.dnsResolver;
    }

    public static UserStore getUserStore() {
        return INSTANCE.userStore;
    }

    public static CacheStore getCacheStore() {
        return INSTANCE.cacheStore;
    }

    public static Logger getLogger() {
        return INSTANCE.logger;
    }

    public static BannerManager getBannerManager() {
        return INSTANCE.bannerManager;
    }

    public static PlaceholderClass getNotificationHelper() {
        return INSTANCE.notificationHelper;
    }

    public static ThemeHelper getThemeHelper() {
        return INSTANCE.themeHelper;
    }

    public static FeatureFlags getFeatureFlags() {
        return INSTANCE.featureFlags;
    }

    /**
     * Named for a location provider but returns the HttpClientBuilder created in the constructor.
     */
    public static HttpClientBuilder getLocationProvider() {
        return INSTANCE.locationProvider;
    }

    public static MapParser getSessionStore() {
        return INSTANCE.sessionStore;
    }

    public static DeviceInfo getDeviceInfo() {
        return INSTANCE.deviceInfo;
    }

    public static AdTracker getAdTracker() {
        return INSTANCE.adTracker;
    }

    public static LanguageManager getLanguageManager() {
        return INSTANCE.languageManager;
    }

    public static KeyStore getKeyStore() {
        return INSTANCE.keyStore;
    }

    /**
     * Named getSslManager yet returns the BitmapCache stored in sslManager.
     */
    public static BitmapCache getSslManager() {
        return INSTANCE.sslManager;
    }

    public static HttpClient getHttpClient() {
        return INSTANCE.httpClient;
    }

    public static PermissionManager getPermissionManager() {
        return INSTANCE.permissionManager;
    }

    /**
     * Returns the ViewObserverUtils stored under the updateChecker name.
     */
    public static ViewObserverUtils getUpdateChecker() {
        return INSTANCE.updateChecker;
    }
}
