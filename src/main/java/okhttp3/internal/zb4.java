/*
 * Holds a BillingClient, the Handler it posts to, and a set that starts empty and keeps insertion
 * order; each argument is checked by bc2.h along with its name.
 */
package okhttp3.internal;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.LinkedHashSet;
import java.util.Set;

public final class zb4 {
    private final BillingClient b;
    private final Set<Object> a;
    private final Handler c;

    public zb4(BillingClient billingClient, Handler handler) {
        bc2.h(billingClient, "billingClient");
        bc2.h(handler, "mainHandler");
        this.b = billingClient;
        this.c = handler;
        this.a = new LinkedHashSet();
    }

    // Bit 2 of the mask selects the default main-thread handler.
    public zb4(BillingClient billingClient, Handler handler, int mask) {
        // Tests the value 2: mask 3 gives 3 & 2 = 2, so a fresh main-looper Handler is used, while
        // mask 1 keeps the passed handler.
        this(billingClient, (mask & 2) != 0 ? new Handler(Looper.getMainLooper()) : handler);
    }

}
