/*
 * Singleton whose a casts the key template to it9 and delegates to jo9.b, so any other template
 * type throws ClassCastException.
 */
package okhttp3.internal;

import java.security.GeneralSecurityException;

public final class go9 implements os9 {

    public static final go9 a = new go9();

    private go9() {
    }

    @Override
    public ok9 a(mt9 keyTemplate) throws GeneralSecurityException {
        return jo9.b((it9) keyTemplate);
    }

}
