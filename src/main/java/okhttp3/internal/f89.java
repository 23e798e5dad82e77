/*
 * Runs a remote call when x89 triggers a(): it gets a service from the client's field a and fills
 * a Bundle with the session's token, app id and the caller package. That Bundle goes to c4
 * together with an i89 callback built from the client and the o89. A RemoteException is logged and
 * handed to the result source e wrapped in a RuntimeException.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.RemoteException;

final class f89 extends x89 {
    final j89 f;
    final o89 d;
    final z79 c;
    final ds3 e;

    f89(j89 client, ds3 taskCompletionSource, z79 session, o89 callback, ds3 resultSource) {
        super(taskCompletionSource);
        this.f = client;
        this.c = session;
        this.d = callback;
        this.e = resultSource;
    }

    @Override
    protected final void a() {
        try {
            t89 overlayService = (t89) this.f.a.e();
            z79 sessionId = this.c;
            String callerPackage = j89.b(this.f);
            i89 overlayCallbackStub = new i89(this.f, this.d);
            Bundle bundle = new Bundle();
            bundle.putString("sessionToken", sessionId.b());
            bundle.putString("callerPackage", callerPackage);
            bundle.putString("appId", sessionId.a());
            overlayService.c4(bundle, overlayCallbackStub);
        } catch (RemoteException e) {
            j89.a().b(e, "dismiss overlay display from: %s", j89.b(this.f));
            // The failure is delivered to e, the result source, not to the completion source
            // passed to super.
            this.e.d(new RuntimeException(e));
        }
    }
}
