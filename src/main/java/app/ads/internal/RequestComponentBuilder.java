package app.ads.internal;

/**
 * Each with* method returns the builder, so calls chain before build().
 */
public interface RequestBuilder extends ComponentBuilder {
    RequestComponent build();

    RequestBuilder withListener(ListenerModule listener);

    RequestBuilder withService(ServiceModule service);

    RequestBuilder withConfig(ConfigModule config);
}
