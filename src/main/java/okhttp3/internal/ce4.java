/*
 * Three-valued kind tag with the constants INAPP, SUBS and UNKNOWN.
 */
package okhttp3.internal;

public enum ce4 {
    INAPP,
    SUBS,
    UNKNOWN
}
