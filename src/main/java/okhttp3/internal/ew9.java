/*
 * Singleton that builds a key from a key template by casting it to it9 and passing it to hw9.c.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class ew9 implements os9 {
    public static final ew9 a = new ew9();

    private ew9() {
    }

    @Override
    public final ok9 a(mt9 keyTemplate) throws GeneralSecurityException {
        // A template that is not an it9 throws ClassCastException here, not
        // GeneralSecurityException.
        return hw9.c((it9) keyTemplate);
    }

}
