/*
 * Holder that carries a single final ConfigData reference.
 */
package app.ads.internal;

public final class ConfigHolder3 {
    public final ConfigData config;

    public ConfigHolder3(ConfigData config) {
        this.config = config;
    }
}
