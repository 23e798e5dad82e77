/*
 * Groups static DRM session event hooks, one per key or session event, each taking a listener, an
 * index and a media period id, with a state or an error where the event carries one. Every body is
 * empty, so a call has no effect and never touches the listener.
 */
package app.ads.internal;

import com.monetization.ads.exo.drm.DrmSessionListener;
import com.yandex.mobile.ads.impl.MediaSourceInfo;

public final class DrmEventListeners {
    public static void onKeysLoaded(DrmSessionListener listener, int index, MediaSourceInfo.PeriodId periodId) {
    }

    public static void onSessionAcquired(DrmSessionListener listener, int index, MediaSourceInfo.PeriodId periodId, int state) {
    }

    public static void onSessionError(DrmSessionListener listener, int index, MediaSourceInfo.PeriodId periodId, Exception error) {
    }

    public static void onKeysRemoved(DrmSessionListener listener, int index, MediaSourceInfo.PeriodId periodId) {
    }

    public static void onKeysRestored(DrmSessionListener listener, int index, MediaSourceInfo.PeriodId periodId) {
    }

    public static void onSessionReleased(DrmSessionListener listener, int index, MediaSourceInfo.PeriodId periodId) {
    }
}
