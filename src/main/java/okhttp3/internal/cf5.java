/*
 * Broadcast receiver that, for any delivered intent, calls df5.c on its sync manager without
 * reading the context or the intent.
 */
package okhttp3.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class cf5 extends BroadcastReceiver {
    final df5 syncManager;

    cf5(df5 syncManager) {
        this.syncManager = syncManager;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        df5.c(syncManager);
    }
}
