/*
 * Binder interface exposing an i06 adapter creator and a zzen version value.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzen;

public interface xn6 extends IInterface {
   i06 getAdapterCreator();

   zzen getLiteSdkVersion();
}
