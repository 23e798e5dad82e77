/*
 * Records open and close times read from ac6.b(owner).b(), with -1 meaning not yet recorded.
 */
package okhttp3.internal;

import android.os.Bundle;

final class zb6 {
    private long b;
    final ac6 c;
    private long a;

    public zb6(ac6 owner) {
        this.c = owner;
        this.a = -1L;
        this.b = -1L;
    }

    public final long a() {
        return this.b;
    }

    /**
     * Exports both times under "topen" and "tclose"; either can still be -1.
     */
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putLong("topen", this.a);
        bundle.putLong("tclose", this.b);
        return bundle;
    }

    public final void c() {
        this.b = ac6.b(this.c).b();
    }

    public final void d() {
        this.a = ac6.b(this.c).b();
    }
}
