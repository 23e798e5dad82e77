/*
 * Task of priority 30 whose execute returns li9.immediateFuture of a ui8 built around the held
 * Bundle.
 */
package okhttp3.internal;

import android.os.Bundle;

public final class ti8 implements kk8 {
    private final Bundle bundle;

    ti8(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final int getPriority() {
        return 30;
    }

    @Override
    public final vg2 execute() {
        return li9.immediateFuture(new ui8(this.bundle));
    }
}
