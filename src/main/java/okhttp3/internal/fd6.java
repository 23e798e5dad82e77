/*
 * Loads the ads dynamite module and exposes its context or a factory-built object from it,
 * wrapping failures in ed6; c() loads the module afresh on each call.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class fd6 {
    public static Context a(Context context) throws ed6 {
        return fd6.c(context).b();
    }

    public static Object b(Context context, String moduleClass, dd6 factory) throws ed6 {
        try {
            return factory.a(fd6.c(context).d(moduleClass));
        }
        catch (Exception exception) {
            // Exceptions thrown by the factory are wrapped as well, so callers only ever see ed6.
            throw new ed6(exception);
        }
    }

    private static DynamiteModule c(Context context) throws ed6 {
        try {
            DynamiteModule dynamiteModule = DynamiteModule.e(context, DynamiteModule.b, "com.google.android.gms.ads.dynamite");
            return dynamiteModule;
        }
        catch (Exception exception) {
            throw new ed6(exception);
        }
    }
}
