/*
 * Hands the bound service's interface to a waiting caller through a blocking queue.
 */
package okhttp3.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class tb4 implements ServiceConnection {

    private final LinkedBlockingQueue a_5 = new LinkedBlockingQueue();

    tb4() {

    }

    final xt2 a() throws InterruptedException {
        // Blocks for up to five seconds and returns null if no interface has arrived by then.
        return (xt2) this.a_5.poll(5L, TimeUnit.SECONDS);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // Failures here are swallowed, so nothing is queued and a() times out.
            xt2 serviceInterface = xt2.a.N0(service);
            this.a_5.put(serviceInterface);
        } catch (Exception e) {
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        try {
            // Drops any interface that was never taken, so a later a() does not return a stale
            // one.
            this.a_5.clear();
        } catch (UnsupportedOperationException e) {
        }

    }
}
