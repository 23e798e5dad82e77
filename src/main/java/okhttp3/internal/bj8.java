/*
 * Writes a request id into a Bundle under "request_id". When the gn5.V6 flag read through xl5.c()
 * is true it uses the second constructor argument, otherwise the first.
 */
package okhttp3.internal;

import android.os.Bundle;

public final class bj8 implements jk8 {
    private final String a;
    private final String b;

    public bj8(String requestId, String alternateRequestId) {
        this.a = requestId;
        this.b = alternateRequestId;
    }

    @Override
    public final void a(Object target) {
        Bundle bundle = (Bundle) target;
        um5 flag = gn5.V6;
        if ((Boolean) xl5.c().a(flag)) {
            bundle.putString("request_id", b);
            // Returning here keeps the first value from overwriting the second.
            return;
        }
        bundle.putString("request_id", a);
    }
}
