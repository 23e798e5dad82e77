/*
 * Runs the callable with the current Binder calling identity; if it throws SecurityException, it
 * runs the callable once more with the identity cleared and restores the identity in a finally
 * block.
 */
package app.ads.internal;

import android.os.Binder;

public final class BinderUtils {
    public static Object callWithClearedIdentity(IdentityCallable callable) {
        try {
            return callable.call();
        } catch (SecurityException ignored) {
            long identity = Binder.clearCallingIdentity();
            try {
                return callable.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
