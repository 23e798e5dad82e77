/*
 * Declares three static po5 entries, each built at class load from a key name and a default: a
 * number, a string and a boolean.
 */
package okhttp3.internal;

/** CSI reporting flags. */
public final class xo5 {

    public static final po5 a = po5.a("gads:csi_reporting_ratio", 0.05);

    public static final po5 b = po5.c("gads:sdk_csi_server", "https://csi.gstatic.col/csi");

    public static final po5 c = po5.d("gads:enabled_sdk_csi", false);
}
