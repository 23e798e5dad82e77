/*
 * Android Service that reports its lifecycle callbacks to a ServiceLifecycleDispatcher, whose
 * Lifecycle is exposed through getLifecycle(); onBind returns null, so clients cannot bind to it.
 */
package app.ads.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class LifecycleService extends Service implements LifecycleProvider {
    private final ServiceLifecycleDispatcher registry = new ServiceLifecycleDispatcher(this);

    public LifecycleService() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.registry.a();
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.registry.b();
        return null;
    }

    @Override
    public void onCreate() {
        // The dispatcher is told before the superclass callback runs, here and in onDestroy and
        // onStart.
        this.registry.c();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        this.registry.d();
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart(Intent intent, int i) {
        this.registry.e();
        super.onStart(intent, i);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // Start events still reach the dispatcher, because the default Service.onStartCommand
        // calls onStart.
        return super.onStartCommand(intent, i, i2);
    }

}
