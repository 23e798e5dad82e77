/*
 * One-method contract that turns a zzbwa request into a vg2; wv7 implements it.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

public interface ww7 {
    vg2 a(zzbwa request);
}
