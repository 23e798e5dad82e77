/*
 * Contract for producing an ll8 from a zzbwa and an int index.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

public interface nr6 {
  ll8 a(zzbwa info, int index);
}
