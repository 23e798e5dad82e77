/*
 * Binder interface with three callbacks: one taking a zze error, one with no arguments and one
 * taking a string.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface d26 extends IInterface {
  void d(zze error);
  void p();
  void a(String message);
}
