/*
 * Holds input content details: a content URI, a ClipDescription and a link URI. On API 25 and up
 * they live in a platform InputContentInfo reached through impl a, and below that impl b just
 * stores the three values. Every public method delegates to the impl chosen when the instance is
 * built. On old versions d() therefore does nothing and e() returns null.
 */
package okhttp3.internal;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class fa2 {
    private final c a;

    /**
     * Shared shape of both impls, where d returns the platform object if one exists.
     */
    private interface c {
        Uri a();

        ClipDescription getDescription();

        Uri c();

        void b();

        Object d();
    }

    private static final class a implements c {
        final InputContentInfo a;

        a(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.a = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The object must be an InputContentInfo, otherwise the cast throws ClassCastException.
         */
        a(Object info) {
            this.a = (InputContentInfo) info;
        }

        @Override
        public Uri a() {
            return this.a.getContentUri();
        }

        @Override
        public Object d() {
            return this.a;
        }

        @Override
        public void b() {
            this.a.requestPermission();
        }

        @Override
        public Uri c() {
            return this.a.getLinkUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.a.getDescription();
        }
    }

    private static final class b implements c {
        private final Uri a;
        private final ClipDescription b;
        private final Uri c;

        b(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.a = contentUri;
            this.b = description;
            this.c = linkUri;
        }

        @Override
        public Uri a() {
            return this.a;
        }

        /**
         * There is no platform object to ask, so requesting permission does nothing here.
         */
        @Override
        public void b() {
        }

        @Override
        public Uri c() {
            return this.c;
        }

        @Override
        public Object d() {
            return null;
        }

        @Override
        public ClipDescription getDescription() {
            return this.b;
        }
    }

    public fa2(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The SDK level picks the impl once, and it stays fixed for this instance.
        if (Build.VERSION.SDK_INT >= 25) {
            this.a = new a(contentUri, description, linkUri);
        } else {
            this.a = new b(contentUri, description, linkUri);
        }
    }

    private fa2(c impl) {
        this.a = impl;
    }

    /**
     * Returns null for null input and below API 25, where no platform object can exist. Otherwise
     * it keeps the given reference inside impl a.
     */
    public static fa2 f(Object info) {
        if (info == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new fa2(new a(info));
    }

    public Uri a() {
        return this.a.a();
    }

    public ClipDescription b() {
        return this.a.getDescription();
    }

    public Uri c() {
        return this.a.c();
    }

    public void d() {
        this.a.b();
    }

    public Object e() {
        return this.a.d();
    }
}
