package okhttp3.internal;

import android.view.View;

/**
 * Abstract ad session. Factory a() throws IllegalStateException until z19.b() reports activation,
 * then returns an f29 built from the configuration and context. Subclasses implement the view and
 * lifecycle methods.
 */
public abstract class b29 {

    public static b29 a(
            c29 adSessionConfiguration, d29 sessionContext) {
        if (!z19.b()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new f29(adSessionConfiguration, sessionContext);
    }

    public abstract void b(View view, i29 friendlyObstructionPurpose, String reasonDetail);

    public abstract void c();

    public abstract void d(View adWebView);

    public abstract void e();

}
