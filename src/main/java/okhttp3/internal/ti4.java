/*
 * Holds static logging entry points that take an ad event listener plus context values such as
 * names, counts, durations, ranges, formats and metadata. Every method body is empty, so each call
 * returns at once and no argument is read or stored.
 */
package okhttp3.internal;

public final class ti4 {
    public static void logName(com.yandex.mobile.ads.impl.mo1 adEventListener, String str) {
    }

    public static void logLoad(com.yandex.mobile.ads.impl.mo1 adEventListener, com.yandex.mobile.ads.impl.qo1 renderingErrorListener) {
    }

    public static void logError(com.yandex.mobile.ads.impl.mo1 adEventListener, Exception e) {
    }

    public static void logMetadata(com.yandex.mobile.ads.impl.mo1 adEventListener, com.yandex.mobile.ads.impl.nz tokenizer,
            com.yandex.mobile.ads.impl.hq hlsTrackMetadataEntry) {
    }

    public static void logCount(com.yandex.mobile.ads.impl.mo1 adEventListener, int i, long j) {
    }

    public static void logIndexedDuration(com.yandex.mobile.ads.impl.mo1 adEventListener, int i, long j) {
    }

    /**
     * Takes a name and two long values but, like the other methods, ignores them.
     */
    public static void logRange(com.yandex.mobile.ads.impl.mo1 adEventListener, String str, long j, long j2) {
    }

    public static void logFormat(com.yandex.mobile.ads.impl.mo1 adEventListener, com.yandex.mobile.ads.impl.dq youTubeData) {
    }

    public static void logFormatted(com.yandex.mobile.ads.impl.mo1 adEventListener, com.yandex.mobile.ads.impl.dq youTubeData) {
    }

    public static void logValue(com.yandex.mobile.ads.impl.mo1 adEventListener, Object obj, long j) {
    }
}
