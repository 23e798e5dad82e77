/*
 * Holds a billing client, a handler and a set of pending purchases that starts empty. The
 * one-argument constructor supplies a handler bound to the main looper.
 */
package okhttp3.internal;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;
import java.util.Set;

class yb4 {
    private final Set<Object> pendingPurchases;
    private final Handler mainHandler;
    private final BillingClient billingClient;

    yb4(BillingClient client, Handler mainHandler) {
        super();
        this.billingClient = client;
        this.pendingPurchases = new HashSet<>();
        this.mainHandler = mainHandler;
    }

    yb4(BillingClient client) {
        // A handler on the main looper posts its work to the UI thread, whichever thread builds
        // this object.
        this(client, new Handler(Looper.getMainLooper()));
    }
}
