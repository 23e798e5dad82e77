/*
 * Writes the stored flag into a Bundle under the "is_gbid" key; a() casts its argument, so callers
 * must pass a Bundle.
 */
package okhttp3.internal;

import android.os.Bundle;

public final class ih8 implements jk8 {
    private final boolean a;

    public ih8(boolean gbid) {
        this.a = gbid;
    }

    @Override
    public final void a(Object o) {
        ((Bundle) o).putBoolean("is_gbid", a);
    }
}
