/*
 * Mutable description of one window of a media timeline: its uid, media item, timing values in
 * milliseconds and microseconds, seekability, live settings and the range of period indexes it
 * spans. Instances start with a placeholder uid and an empty media item, and set overwrites the
 * fields in one call. set also derives the deprecated hasLiveConfiguration flag from
 * liveConfiguration. equals and hashCode compare by value over most fields, so a reused instance
 * hashes differently after each set that changes them.
 */
package app.ads.internal;

import android.net.Uri;

public final class TimelineWindow {
    @Deprecated
    public Object manifest;
    /**
     * These defaults read static fields declared below, which class initialization fills before
     * any instance exists, so they are never null here.
     */
    public Object uid = PLACEHOLDER_UID;
    public MediaDescriptor mediaItem = EMPTY_MEDIA_ITEM;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    @Deprecated
    public boolean hasLiveConfiguration;

    public LiveSettings liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    public static final Object PLACEHOLDER_UID = new Object();

    private static final Object PLACEHOLDER_MEDIA_ID = new Object();

    private static final MediaDescriptor EMPTY_MEDIA_ITEM;

    static {
        // Built once during class initialization; set substitutes it whenever a null media item is
        // passed.
        RequestBuilder builder = new RequestBuilder();
        builder.withUrl("androidx.media3.common.Timeline");
        builder.withUri(Uri.EMPTY);
        EMPTY_MEDIA_ITEM = builder.build();
    }

    /**
     * Integer.toString(n, 36) gives base-36 keys: 1 to 9 stay "1" to "9", and 10 to 13 become "a"
     * to "d".
     */
    private static final String FIELD_1 = Integer.toString(1, 36);

    private static final String FIELD_2 = Integer.toString(2, 36);

    private static final String FIELD_3 = Integer.toString(3, 36);

    private static final String FIELD_4 = Integer.toString(4, 36);

    private static final String FIELD_5 = Integer.toString(5, 36);

    private static final String FIELD_6 = Integer.toString(6, 36);

    private static final String FIELD_7 = Integer.toString(7, 36);

    private static final String FIELD_8 = Integer.toString(8, 36);

    private static final String FIELD_9 = Integer.toString(9, 36);

    private static final String FIELD_10 = Integer.toString(10, 36);

    private static final String FIELD_11 = Integer.toString(11, 36);

    private static final String FIELD_12 = Integer.toString(12, 36);

    private static final String FIELD_13 = Integer.toString(13, 36);
    public static final StateRestorer CREATOR = WindowRestorer.INSTANCE;

    public final TimelineWindow set(Object uid, MediaDescriptor mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveSettings liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        // Null is replaced so that mediaItem stays non-null, which hashCode relies on.
        this.mediaItem = mediaItem != null ? mediaItem : EMPTY_MEDIA_ITEM;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // Keeps the deprecated flag in step with liveConfiguration; isLive checks that the two
        // still agree.
        this.hasLiveConfiguration = liveConfiguration != null;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        // Every call clears the placeholder flag, so a caller wanting a placeholder window must
        // set isPlaceholder after set.
        this.isPlaceholder = false;
        return this;
    }

    public final boolean isLive() {
        // Fails if hasLiveConfiguration or liveConfiguration was changed directly without updating
        // the other.
        Assertions.checkState(this.hasLiveConfiguration == (this.liveConfiguration != null));
        return this.liveConfiguration != null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only exact TimelineWindow instances can be equal. manifest, defaultPositionUs and
        // hasLiveConfiguration take no part in the comparison.
        return obj != null && TimelineWindow.class.equals(obj.getClass()) && (this == obj || (MathUtils.areEqual(this.uid, ((TimelineWindow) obj).uid) && MathUtils.areEqual(this.mediaItem, ((TimelineWindow) obj).mediaItem) && MathUtils.areEqual(null, null) && MathUtils.areEqual(this.liveConfiguration, ((TimelineWindow) obj).liveConfiguration) && this.presentationStartTimeMs == ((TimelineWindow) obj).presentationStartTimeMs && this.windowStartTimeMs == ((TimelineWindow) obj).windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == ((TimelineWindow) obj).elapsedRealtimeEpochOffsetMs && this.isSeekable == ((TimelineWindow) obj).isSeekable && this.isDynamic == ((TimelineWindow) obj).isDynamic && this.isPlaceholder == ((TimelineWindow) obj).isPlaceholder && this.durationUs == ((TimelineWindow) obj).durationUs && this.firstPeriodIndex == ((TimelineWindow) obj).firstPeriodIndex && this.lastPeriodIndex == ((TimelineWindow) obj).lastPeriodIndex));
    }

    @Override
    public final int hashCode() {
        // The start value 217 is 7 times 31. uid is dereferenced directly, so a null uid throws
        // here. Multiplying by 961, which is 31 squared, leaves a slot that adds 0 between
        // mediaItem and liveConfiguration.
        int iHashCode = (((((217 + this.uid.hashCode()) * 31) + this.mediaItem.hashCode()) * 961) + (this.liveConfiguration == null ? 0 : this.liveConfiguration.hashCode())) * 31;
        long j = this.presentationStartTimeMs;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
        // for 0x100000002 that gives 1 ^ 2 = 3.
        int i = (iHashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.windowStartTimeMs;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.elapsedRealtimeEpochOffsetMs;
        long j4 = this.durationUs;
        // Booleans count as 1 or 0. Another 961 step leaves an empty slot before durationUs, and
        // defaultPositionUs is left out, matching equals.
        return (((((((((((((i2 + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 961) + ((int) (j4 ^ (j4 >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31;
    }
}
