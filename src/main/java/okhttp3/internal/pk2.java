/*
 * Abstract ma4 extension whose subclasses supply a setup step taking a Context, qk2 parameters and
 * object and string maps, plus two further hooks.
 */
package okhttp3.internal;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class pk2 extends ma4 {
    public abstract void c(Context context, qk2 params, Map<String, Object> objectMap, Map<String, String> stringMap);

    public abstract void d();

    public abstract void e(Activity activity);
}
