/*
 * Abstract fluent builder whose setters each return a builder for chaining, and whose build method
 * produces an AdSessionContext.
 */
package app.ads.internal;

import android.app.Activity;

public abstract class RequestBuilder3 {
    public abstract AdSessionContext build();

    public abstract RequestBuilder3 setActivity(Activity activity);

    public abstract RequestBuilder3 setCallbacks(AdCallbacks callbacks);

    public abstract RequestBuilder3 setMessage(String message);

    public abstract RequestBuilder3 setTitle(String title);
}
