/*
 * Loader factory that stores one LoaderConfig. For each request it creates a Loader by passing
 * that config and the request to the LoaderFactory companion's create.
 */
package app.ads.internal;

public final class ViewabilityFactory implements com.yandex.mobile.ads.impl.Loader.Factory {
    /**
     * Shared by every loader this factory creates.
     */
    public final com.yandex.mobile.ads.impl.LoaderConfig loaderConfig;

    public ViewabilityFactory(com.yandex.mobile.ads.impl.LoaderConfig loaderConfig) {
        this.loaderConfig = loaderConfig;
    }

    @Override
    public final com.yandex.mobile.ads.impl.Loader create(com.yandex.mobile.ads.impl.Request request) {
        return com.yandex.mobile.ads.impl.LoaderFactory.companion.create(loaderConfig, request);
    }
}
