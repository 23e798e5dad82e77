/*
 * Holds one po5 setting, gads:clientside_javascript_flags:enabled, created through po5.d with
 * true.
 */
package okhttp3.internal;

public final class ep5 {
    public static final po5 a = po5.d("gads:clientside_javascript_flags:enabled", true);
}
