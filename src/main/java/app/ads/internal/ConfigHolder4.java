/*
 * Holder for one ConfigData reference, fixed at construction and not checked for null.
 */
package app.ads.internal;

public final class ConfigHolder4 {
   public final ConfigData config;

   public ConfigHolder4(ConfigData config) {
      this.config = config;
   }
}
