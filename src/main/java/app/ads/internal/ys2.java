package app.ads.internal;

import android.content.Context;

/**
 * Single-method contract that is handed an Android Context.
 */
public interface ys2 {
    void a(Context context);
}
