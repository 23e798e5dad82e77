/*
 * Binds to a service through the Context.bindService overload that runs ServiceConnection
 * callbacks on the given executor. That overload exists from API level 29, and a returns its
 * result unchanged.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class bj {
    public static boolean a(Context context, Intent intent, int flags, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, flags, executor, connection);
    }
}
