/*
 * Two-method contract: handleRequest takes a zzl, a unit string, an ad8 and a bd8 and returns a
 * boolean, and isReady reports a flag.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zzl;

public interface cd8 {

    boolean handleRequest(zzl request, String adUnit, ad8 ad8, bd8 bd8);

    boolean isReady();
}
