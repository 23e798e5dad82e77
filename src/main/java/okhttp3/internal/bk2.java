/*
 * Abstract ma4 subtype declaring c, taking a context, an a listener and two maps, plus d with no
 * arguments and e taking an Activity. The nested a declares no members.
 */
package okhttp3.internal;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class bk2 extends ma4 {
    public abstract void c(Context context, a listener, Map<String, Object> options, Map<String, String> parameters);

    public abstract void d();

    public abstract void e(Activity activity);

    public interface a {}
}
