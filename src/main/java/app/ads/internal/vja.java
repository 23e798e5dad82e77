/*
 * Broadcast receiver that calls ad6.i() and then v47.a with the receiving context on every
 * broadcast. Its constructor arguments are not kept.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class vja extends BroadcastReceiver {
    vja(qpa owner, nha handler) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ad6.i();
        v47.a(context);
    }
}
