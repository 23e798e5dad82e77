/*
 * Callback that receives one key and its value, both as strings.
 */
package app.ads.internal;

public interface KeyValueListener {
    void onKeyValue(String key, String value);
}
