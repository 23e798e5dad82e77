/*
 * Looks up a parameter name in the xl5 flag store under key gn5.E9, appends it to the captured
 * builder with the value "12", and wraps the resulting URL through li9.h. Because the builder is
 * shared, repeated calls append the parameter again.
 */
package okhttp3.internal;

import android.net.Uri;

public final class xs6
implements qh9 {
    public final Uri.Builder a;

    public xs6(Uri.Builder builder) {
        this.a = builder;
    }

    @Override
    public final vg2 a(Object object) {
        um5 flagKey = gn5.E9;
        String parameterName = (String)xl5.c().a(flagKey);
        Uri.Builder builder = this.a;
        builder.appendQueryParameter(parameterName, "12");
        return li9.h(builder.toString());
    }
}
