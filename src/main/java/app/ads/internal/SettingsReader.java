/*
 * Reads typed settings by key, each call passing a defaultValue of the matching primitive type,
 * with results returned boxed.
 */
package app.ads.internal;

public interface SettingsReader {
	String getString(String key, String defaultValue);

	Double getDouble(String key, double defaultValue);

	Long getLong(String key, long defaultValue);

	Boolean getBoolean(String key, boolean defaultValue);
}
