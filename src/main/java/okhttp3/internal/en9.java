/*
 * Key step that casts the given key to x7 and builds an mx9 from key.Q().d(); a key of any other
 * type throws ClassCastException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

final class en9 extends at9 {
    en9(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object a(a0a key) throws GeneralSecurityException {
        return new mx9(((com.google.android.gms.internal.ads.x7) key).Q().d());
    }
}
