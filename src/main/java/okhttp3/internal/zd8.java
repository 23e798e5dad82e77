/*
 * Callback that stores its string in the Bundle it receives, under key "ms".
 */
package okhttp3.internal;

import android.os.Bundle;

public final class zd8 implements jk8 {
    public final String a;

    public zd8(String message) {
        this.a = message;
    }

    @Override // okhttp3.internal.jk8
    public final void a(Object obj) {
        ((Bundle) obj).putString("ms", this.a);
    }
}
