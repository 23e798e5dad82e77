/*
 * Registers two flags through po5: a string setting and a boolean setting that defaults to false.
 */
package okhttp3.internal;

public final class pp5 {
    public static final po5 a;
    public static final po5 b;

    static {
        a = po5.c("gads:safe_browsing:api_key", "YOUR_SAFE_BROWSING_API_KEY");
        b = po5.d("gads:safe_browsing:debug", false);
    }
}
