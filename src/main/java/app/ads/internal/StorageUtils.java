/*
 * Reports whether the context uses device-protected storage, a Context method available from API
 * 24.
 */
package app.ads.internal;

import android.content.Context;

public final class StorageUtils {
    public static boolean isDeviceProtected(Context targetContext) {
        return targetContext.isDeviceProtectedStorage();
    }
}
