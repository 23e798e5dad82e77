package okhttp3.internal;

import android.content.Context;
import android.os.Looper;

final class vr4 extends com.google.android.gms.common.api.a.a_2 {

    @Override
    public final com.google.android.gms.common.api.a.f buildClient(
            Context context, Looper looper, ge clientSettings, Object obj, com.google.android.gms.common.api.d.a connectionCallbacks, com.google.android.gms.common.api.d.b onConnectionFailedListener) {
        // A non-fs4 options object throws a ClassCastException before the throw below is reached.
        fs4 options = (fs4) obj;
        int value = com.google.android.gms.signin.internal.a.f;
        // Always fails with a NullPointerException.
        throw null;

    }
}
