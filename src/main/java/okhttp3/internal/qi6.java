/*
 * q3a subtype whose message is the code after "Response code: " (e.g. "Response code: 404"),
 * passed on with ds, the fixed value 2000 and type.
 */
package okhttp3.internal;

import java.util.Map;

final class qi6 extends q3a {

    public qi6(final int code, final Map headers, final wy9 ds, final int type) {
        super("Response code: " + code, ds, 2000, type);
    }

}
