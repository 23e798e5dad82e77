/*
 * Picks one ly3 creator when the class loads, based on SDK_INT, and routes typeface loading
 * through it. Non-null results go into a 16-entry xh2 cache keyed by package-path-style-id-index.
 * Method c loads a family in one of three ways: by system name, by a provider request through
 * androidx.core.provider.g.c, or from a c family through the creator; it notifies the callback and
 * caches successes. Method d loads from a resource, f reads the cache with the same key, and a
 * builds styled variants, using the creator only below SDK 21.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class fy3 {
    private static ly3 a;
    private static final xh2<String, Typeface> b_3;

    static {
        // Levels are checked from newest to oldest, so the first match wins. For example, SDK 27
        // gets iy3, and SDK 24 gets hy3 only if hy3.n() is true, otherwise gy3.
        int version = Build.VERSION.SDK_INT;
        if (version >= 29) {
            a = new ky3();
        } else if (version >= 28) {
            a = new jy3();
        } else if (version >= 26) {
            a = new iy3();
        } else if (version >= 24 && hy3.n()) {
            a = new hy3();
        } else if (version >= 21) {
            a = new gy3();
        } else {
            a = new ly3();
        }
        b_3 = new xh2<>(16);
    }

    public static Typeface a(Context context, Typeface base, int style) {
        Typeface compatTypeface;
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // Below SDK 21 the creator-based g is tried first; Typeface.create is used on newer SDKs
        // or when g returns null.
        if (Build.VERSION.SDK_INT < 21 && (compatTypeface = g(context, base, style)) != null) {
            return compatTypeface;
        }
        return Typeface.create(base, style);
    }

    public static Typeface b(Context context, CancellationSignal cancellationSignal, androidx.core.provider.g.b[] fonts, int style) {
        return a.c(context, cancellationSignal, fonts, style);
    }

    public static Typeface c(Context context, androidx.core.content.res.a.b family, Resources resources, int id, String path, int style, int index, androidx.core.content.res.b.f callback, Handler handler, boolean useFetchStrategy) {
        Typeface create;
        if (family instanceof androidx.core.content.res.a.e) {
            androidx.core.content.res.a.e next = (androidx.core.content.res.a.e) family;
            // A named system font that differs from the default is returned at once, without a
            // provider request and without caching.
            Typeface loadFromSystemName = h(next.c());
            if (loadFromSystemName != null) {
                if (callback != null) {
                    callback.d(loadFromSystemName, handler);
                }
                return loadFromSystemName;
            }
            // With useFetchStrategy, the fourth argument is true only when next.a() is 0, and the
            // fifth is next.d(); without it, they are callback == null and -1. Wrapper a forwards
            // the provider's outcome to callback.
            create = androidx.core.provider.g.c(context, next.b(), index, useFetchStrategy ? next.a() == 0 : callback == null, useFetchStrategy ? next.d() : -1, androidx.core.content.res.b.f.e(handler), new a(callback));
        } else {
            create = a.b(context, (androidx.core.content.res.a.c) family, resources, index);
            if (callback != null) {
                if (create != null) {
                    callback.d(create, handler);
                } else {
                    // The callback gets -3 through c when the creator returns null.
                    callback.c(-3, handler);
                }
            }
        }
        // Only non-null typefaces are cached, so a failed load is attempted again on the next call
        // instead of being remembered.
        if (create != null) {
            b_3.d(e(resources, id, path, style, index), create);
        }
        return create;
    }

    public static Typeface d(Context context, Resources resources, int id, String path, int style, int index) {
        Typeface td = a.e(context, resources, id, path, index);
        if (td != null) {
            b_3.d(e(resources, id, path, style, index), td);
        }
        return td;
    }

    /**
     * Example: package "app", path "a.ttf", style 1, id 10 and index 0 give the key
     * "app-a.ttf-1-10-0".
     */
    private static String e(Resources resources, int id, String path, int style, int index) {
        return new StringBuilder(resources.getResourcePackageName(id)).append('-').append(path).append('-').append(style).append('-').append(id).append('-').append(index).toString();
    }

    /**
     * Hits only when c or d stored a result for exactly the same five arguments.
     */
    public static Typeface f(Resources resources, int id, String path, int style, int index) {
        return b_3.c(e(resources, id, path, style, index));
    }

    /**
     * Returns null when the creator finds no font info for base; otherwise the creator rebuilds
     * the font from it, with style as the last argument.
     */
    private static Typeface g(Context context, Typeface base, int style) {
        ly3 creator = a;
        androidx.core.content.res.a.c fontInfo = creator.j(base);
        if (fontInfo == null) {
            return null;
        }
        return creator.b(context, fontInfo, context.getResources(), style);
    }

    /**
     * Typeface.create falls back to the default typeface for an unknown family name, so a result
     * equal to the default is treated as not found and null is returned.
     */
    private static Typeface h(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        Typeface custom = Typeface.create(name, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        if (custom == null || custom.equals(defaultTypeface)) {
            return null;
        }
        return custom;
    }

    /**
     * Forwards a(reason) to callback.h and b(typeface) to callback.i; both do nothing when the
     * stored callback is null, which c allows.
     */
    public static class a extends androidx.core.provider.g.c {
        private androidx.core.content.res.b.f a;

        public a(androidx.core.content.res.b.f target) {
            this.a = target;
        }

        @Override // androidx.core.provider.g.c
        public void a(int reason) {
            androidx.core.content.res.b.f callback = this.a;
            if (callback != null) {
                callback.h(reason);
            }
        }

        @Override // androidx.core.provider.g.c
        public void b(Typeface typeface) {
            androidx.core.content.res.b.f callback = this.a;
            if (callback != null) {
                callback.i(typeface);
            }
        }
    }
}
