/*
 * Holds what this billing state listener works with: a config, the BillingClient, a utils provider
 * and a connection holder. Each argument is passed with its name to bc2.h before it is assigned.
 * The three-argument constructor builds a default zb4 from the same BillingClient, with null and 2
 * as its other arguments.
 */
package okhttp3.internal;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

public final class b9 implements BillingClientStateListener {
   private final com.yandex.metrica.impl.ob.i config;
   private final BillingClient billingClient;
   private final com.yandex.metrica.impl.ob.j utilsProvider;
   private final zb4 billingLibraryConnectionHolder;

   public b9(
      com.yandex.metrica.impl.ob.i config, BillingClient billingClient, com.yandex.metrica.impl.ob.j utilsProvider, zb4 billingLibraryConnectionHolder
   ) {
      bc2.h(config, "config");
      bc2.h(billingClient, "billingClient");
      bc2.h(utilsProvider, "utilsProvider");
      bc2.h(billingLibraryConnectionHolder, "billingLibraryConnectionHolder");
      this.config = config;
      this.billingClient = billingClient;
      this.utilsProvider = utilsProvider;
      this.billingLibraryConnectionHolder = billingLibraryConnectionHolder;
   }

   public b9(com.yandex.metrica.impl.ob.i config, BillingClient billingClient, com.yandex.metrica.impl.ob.j utilsProvider) {
      this(config, billingClient, utilsProvider, new zb4(billingClient, null, 2));
   }
}
