/*
 * Six constants naming network requirements, from none needed to temporarily unmetered.
 */
package okhttp3.internal;

public enum ip2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
