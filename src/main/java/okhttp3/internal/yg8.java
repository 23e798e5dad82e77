/*
 * Puts the captured Bundle into the received Bundle under "content_info"; any other argument type
 * fails the cast.
 */
package okhttp3.internal;

import android.os.Bundle;

public final class yg8 implements jk8 {
    public final Bundle a;

    public yg8(Bundle bundle) {
        this.a = bundle;
    }

    @Override
    public final void a(Object obj) {
        ((Bundle) obj).putBundle("content_info", this.a);
    }
}
