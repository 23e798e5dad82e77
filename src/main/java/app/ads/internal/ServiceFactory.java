/*
 * Factory that builds a Service from four lazily supplied dependencies. get resolves each Lazy2 in
 * the order context, config, registry, keyed registry and passes the results to provide, which
 * calls the Service constructor; create is a static shortcut for the constructor. Nothing is
 * cached here, so every get constructs a new Service.
 */
package app.ads.internal;

public final class ServiceFactory implements Factory<Service> {
    private final Lazy2<ServiceContext> serviceContext;
    private final Lazy2<ServiceConfig> serviceConfig;
    private final Lazy2<ServiceRegistry> serviceRegistry;
    private final Lazy2<KeyedRegistry> keyedRegistry;

    public ServiceFactory(Lazy2<ServiceContext> serviceContext, Lazy2<ServiceConfig> serviceConfig, Lazy2<ServiceRegistry> serviceRegistry, Lazy2<KeyedRegistry> keyedRegistry) {
        this.serviceContext = serviceContext;
        this.serviceConfig = serviceConfig;
        this.serviceRegistry = serviceRegistry;
        this.keyedRegistry = keyedRegistry;
    }

    public static ServiceFactory create(Lazy2<ServiceContext> serviceContext, Lazy2<ServiceConfig> serviceConfig, Lazy2<ServiceRegistry> serviceRegistry, Lazy2<KeyedRegistry> keyedRegistry) {
        return new ServiceFactory(serviceContext, serviceConfig, serviceRegistry, keyedRegistry);
    }

    public static Service provide(ServiceContext serviceContext, ServiceConfig serviceConfig, ServiceRegistry serviceRegistry, KeyedRegistry keyedRegistry) {
        return new Service(serviceContext, serviceConfig, serviceRegistry, keyedRegistry);
    }

    @Override
    public Service get() {
        return provide(this.serviceContext.get(), this.serviceConfig.get(), this.serviceRegistry.get(), this.keyedRegistry.get());
    }
}
