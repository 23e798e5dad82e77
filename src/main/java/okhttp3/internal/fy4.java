/*
 * Interface whose a maps a Uri and headers to a yx4 array, with dy4.b exposed as the constant a.
 */
package okhttp3.internal;

import android.net.Uri;

import java.util.Map;

public interface fy4 {
    fy4 a = dy4.b;

    yx4[] a(Uri uri, Map headers);
}
