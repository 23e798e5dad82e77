package app.ads.internal;

/**
 * Fluent builder: each with method takes a module and returns the builder for chaining, and build
 * produces the RequestComponent.
 */
public interface RequestComponentBuilder extends ComponentBuilder {
    RequestComponent build();

    RequestComponentBuilder withListener(ListenerModule listener);

    RequestComponentBuilder withService(ServiceModule service);

    RequestComponentBuilder withConfig(ConfigModule config);
}
