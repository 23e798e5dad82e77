/*
 * Deprecated callback contract for native mediation: every method receives the
 * MediationNativeAdapter that raised it, and four also carry a ko2, l1, nz3 or String argument.
 */
package okhttp3.internal;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

@Deprecated
public interface gl2 {
    void b(MediationNativeAdapter adapter);

    void e(MediationNativeAdapter adapter);

    void g(MediationNativeAdapter adapter, ko2 adError, String message);

    void h(MediationNativeAdapter adapter);

    void j(MediationNativeAdapter adapter, l1 adMobError);

    void k(MediationNativeAdapter adapter, ko2 adInfo);

    void q(MediationNativeAdapter adapter, nz3 nativeAd);

    void r(MediationNativeAdapter adapter);
}
