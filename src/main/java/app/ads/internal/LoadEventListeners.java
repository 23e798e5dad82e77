/*
 * Static receivers for media load lifecycle events: started, completed, canceled, error and
 * upstream discarded. Each receives the source, the window index and the period id; every event
 * except upstream discarded also gets the load info, and all of them get the media load data.
 * Every body is empty, so calls have no side effects and return immediately.
 */
package app.ads.internal;

import java.io.IOException;

public final class LoadEventListeners {

    /**
     * Accepts the canceled-load details and takes no action on them.
     */
    public static void onLoadCanceled(
                                      com.yandex.mobile.ads.impl.fg0 source,
                                      int windowIndex,
                                      com.yandex.mobile.ads.impl.eg0.b periodId,
                                      com.yandex.mobile.ads.impl.jc0 loadInfo,
                                      com.yandex.mobile.ads.impl.uf0 mediaLoadData) {
    }

    /**
     * Takes no action: the IOException and wasCanceled flag are accepted but not rethrown or
     * recorded, so calling this never propagates the error.
     */
    public static void onLoadError(
                                   com.yandex.mobile.ads.impl.fg0 source,
                                   int windowIndex,
                                   com.yandex.mobile.ads.impl.eg0.b periodId,
                                   com.yandex.mobile.ads.impl.jc0 loadInfo,
                                   com.yandex.mobile.ads.impl.uf0 mediaLoadData,
                                   IOException error,
                                   boolean wasCanceled) {
    }

    /**
     * Receives the discarded media data without load info and takes no action on it.
     */
    public static void onUpstreamDiscarded(
                                           com.yandex.mobile.ads.impl.fg0 source,
                                           int windowIndex,
                                           com.yandex.mobile.ads.impl.eg0.b periodId,
                                           com.yandex.mobile.ads.impl.uf0 mediaLoadData) {
    }

    /**
     * Accepts the completed-load details and takes no action on them.
     */
    public static void onLoadCompleted(
                                       com.yandex.mobile.ads.impl.fg0 source,
                                       int windowIndex,
                                       com.yandex.mobile.ads.impl.eg0.b periodId,
                                       com.yandex.mobile.ads.impl.jc0 loadInfo,
                                       com.yandex.mobile.ads.impl.uf0 mediaLoadData) {
    }

    /**
     * Accepts the started-load details and takes no action on them.
     */
    public static void onLoadStarted(
                                     com.yandex.mobile.ads.impl.fg0 source,
                                     int windowIndex,
                                     com.yandex.mobile.ads.impl.eg0.b periodId,
                                     com.yandex.mobile.ads.impl.jc0 loadInfo,
                                     com.yandex.mobile.ads.impl.uf0 mediaLoadData) {
    }
}
