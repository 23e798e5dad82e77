/*
 * Passes delayed posting to Handler, tagging the runnable with a token.
 */
package app.ads.internal;

import android.os.Handler;

public final class HandlerCompat {
    public static boolean postDelayed(Handler handler, Runnable runnable, Object token, long delayMillis) {
        return handler.postDelayed(runnable, token, delayMillis);
    }
}
