/*
 * Fluent builder contract: each with-method accepts one configuration part and returns a
 * ConfigBuilder so calls can chain, and build yields the Config.
 */
package app.ads.internal;

public interface ConfigBuilder extends ConfigBuilderBase {

    ConfigBuilder withFilter(ConfigFilter filter);

    ConfigBuilder withSource(ConfigSource source);

    ConfigBuilder withTarget(ConfigTarget target);

    ConfigBuilder withPolicy(ConfigPolicy policy);

    ConfigBuilder withLimit(ConfigLimit limit);

    ConfigBuilder withOptions(ConfigOptions options);

    ConfigBuilder withCallback(ConfigCallback callback);

    Config build();
}
