/*
 * Abstract holder of an Activity, a baa and two strings; e() returns a new l28 typed as j38.
 */
package okhttp3.internal;

import android.app.Activity;

public abstract class k38 {
    public abstract Activity a();

    public abstract baa b();

    public abstract String c();

    public abstract String d();

    public static j38 e() {
        return new l28();
    }
}
