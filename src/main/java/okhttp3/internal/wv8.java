/*
 * Static Bundle helpers that put a value only when it is non-null, or when the caller's enabled
 * flag is true, so an absent value leaves no key behind.
 */
package okhttp3.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class wv8 {

    public static Bundle a(Bundle src, String key) {
        Bundle bundle = src.getBundle(key);
        if(bundle == null) {
            // This new Bundle is not stored in src; the caller must put it back for any writes to
            // it to persist.
            bundle = new Bundle();
        }

        return bundle;
    }

    public static void g(Bundle dst, String key, boolean value, boolean enabled) {
        if(enabled) {
            dst.putBoolean(key, value);
        }
    }

    public static void b(Bundle dst, String key, Bundle value) {
        if(value != null) {
            dst.putBundle(key, value);
        }
    }

    public static void e(Bundle dst, String key, int value, boolean enabled) {
        if(enabled) {
            dst.putInt(key, value);
        }
    }

    public static void c(Bundle dst, String key, String value) {
        if(value != null) {
            dst.putString(key, value);
        }
    }

    public static void f(Bundle dst, String key, String value, boolean enabled) {
        // Both conditions must hold: a null value is skipped even when enabled is true.
        if(enabled && value != null) {
            dst.putString(key, value);
        }
    }

    public static void d(Bundle dst, String key, List value) {
        if(value != null) {
            // The list is copied into a new ArrayList, the type putStringArrayList takes, so later
            // changes to value do not reach the Bundle.
            dst.putStringArrayList(key, new ArrayList(value));
        }
    }
}
