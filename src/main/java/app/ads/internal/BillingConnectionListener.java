/*
 * A BillingClientStateListener that captures its collaborators at construction: two executors, a
 * BillingClient, a BillingClientHolder, and objects of types i and j. Its constructor stores each
 * one once in a final field.
 */
package app.ads.internal;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

import java.util.concurrent.Executor;

class BillingConnectionListener implements BillingClientStateListener {

    private final com.yandex.metrica.impl.ob.i listener;

    private final Executor executor;

    private final Executor workerExecutor;

    private final BillingClient billingClient;

    private final com.yandex.metrica.impl.ob.j billingListener;

    private final BillingClientHolder callback;

    /**
     * None of the arguments is null-checked here, so callers must pass usable instances.
     */
    BillingConnectionListener(com.yandex.metrica.impl.ob.i listener,
                              Executor executor,
                              Executor workerExecutor,
                              BillingClient billingClient,
                              com.yandex.metrica.impl.ob.j billingListener,
                              BillingClientHolder callback) {
        this.listener = listener;
        this.executor = executor;
        this.workerExecutor = workerExecutor;
        this.billingClient = billingClient;
        this.billingListener = billingListener;
        this.callback = callback;
    }
}
