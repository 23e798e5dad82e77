/*
 * A callback interface that receives an Android Context.
 */
package okhttp3.internal;

import android.content.Context;

public interface xs2 {
    public void a(Context context);
}
