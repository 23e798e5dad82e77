/*
 * Enum of two storage kinds, each keeping its lowercase string key in b; e lists both in
 * declaration order.
 */
package okhttp3.internal;

public enum g1a {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");
    public final String b;

    public static final g1a[] e;

    static {
        e = new g1a[] {
                AD_STORAGE, ANALYTICS_STORAGE
        };
    }

    g1a(String value) {
        this.b = value;
    }
}
