/*
 * Binder interface with three queries that return a boolean and two strings, and two calls that
 * submit a zzl request, one of them with a count.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Describes general ad service behavior.
 */
public interface jx5 extends IInterface
{
  boolean m();

  String k();

  String l();

  void u5(final zzl request, final int count);

  void N2(final zzl request);
}
