/*
 * DRM session helpers: beforeUse and afterUse do nothing, and defaultReference ignores its
 * arguments and returns the shared l.b.a constant.
 */
package app.ads.internal;

public final class DrmSessionHelper {
    public static void beforeUse(com.monetization.ads.exo.drm.l lVar) {
    }

    public static void afterUse(com.monetization.ads.exo.drm.l lVar) {
    }

    public static com.monetization.ads.exo.drm.l.b defaultReference(com.monetization.ads.exo.drm.l lVar,
            com.monetization.ads.exo.drm.k.a aVar, com.yandex.mobile.ads.impl.nz nzVar) {
        return com.monetization.ads.exo.drm.l.b.a;
    }
}
