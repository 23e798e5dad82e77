/*
 * Holds one immutable snapshot of player state: timeline, current and loading period ids, playback
 * state and error, track groups and selection, metadata, play-when-ready flags, playback settings
 * and positions. Each copyWith method builds a new instance that repeats every field of this one
 * except the ones it takes as arguments. createInitial gives the starting snapshot, built on one
 * shared placeholder period id. Only the four volatile position fields can change on an existing
 * instance, and the copy methods read them at the moment of copying.
 */
package app.ads.internal;

import android.os.SystemClock;

import java.util.List;

final class Config3 {
    public final Payload timeline;
    public final PeriodId periodId;
    public final long requestedContentPositionUs, discontinuityPositionUs;

    /**
     * Compared with 3 in isPlaying; createInitial starts it at 1.
     */
    public final int playbackState;
    /**
     * Null in the initial snapshot; copyWithPlaybackError is the only copy method that replaces
     * it.
     */
    public final PlaybackFailure playbackError;

    public final boolean isLoading;
    public final TrackGroupSet trackGroups;
    public final TrackSelectionResult trackSelectorResult;
    public final List staticMetadata;
    /**
     * Starts as the same placeholder as periodId; copyWithLoadingPeriodId is the only copy that
     * replaces it, and copyWithNewPosition keeps it even when periodId moves.
     */
    public final PeriodId loadingPeriodId;
    /**
     * sleepingForOffload is set only through the constructor: createInitial starts it false and
     * every copy method passes the current value on.
     */
    public final boolean playWhenReady, sleepingForOffload;
    /**
     * 0 means no suppression, the only value for which isPlaying can return true.
     */
    public final int playbackSuppressionReason;
    public final PlaybackSettings playbackParameters;

    /**
     * The only mutable fields. volatile makes each single write visible to other threads but gives
     * no atomicity across the four, so code that needs them to match must not assume they were
     * written together.
     */
    public volatile long bufferedPositionUs, totalBufferedDurationUs, positionUs, positionUpdateRealtimeMs;


    /**
     * Placeholder period id built around a fresh Object that no other code can reach;
     * createInitial uses this one instance for both the current and the loading period.
     */
    private static final PeriodId DUMMY_MEDIA_PERIOD_ID = new PeriodId(new Object(), -1L);

    /**
     * Stores every argument as given, with no checks, so nulls and any numbers are accepted; the
     * copy methods rely on this to carry fields over unchanged.
     */
    public Config3(Payload timeline, PeriodId periodId,
                   long requestedContentPositionUs, long discontinuityPositionUs,
                   int playbackState, PlaybackFailure playbackError,
                   boolean isLoading, TrackGroupSet trackGroups,
                   TrackSelectionResult trackSelectorResult, List staticMetadata,
                   PeriodId loadingPeriodId, boolean playWhenReady,
                   int playbackSuppressionReason, PlaybackSettings playbackParameters,
                   long bufferedPositionUs, long totalBufferedDurationUs,
                   long positionUs, long positionUpdateRealtimeMs,
                   boolean sleepingForOffload) {

        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityPositionUs = discontinuityPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateRealtimeMs = positionUpdateRealtimeMs;
        this.sleepingForOffload = sleepingForOffload;
    }


    /**
     * The track selection result is passed in rather than built here, while every other field gets
     * a fixed starting value.
     */
    public static Config3 createInitial(TrackSelectionResult emptyTrackSelectorResult) {
        // Starting snapshot: empty timeline and track groups, default settings, the placeholder
        // for both period ids, state 1, no error, not loading, playWhenReady false, all positions
        // zero, and requestedContentPositionUs at Long.MIN_VALUE + 1. With state 1 and
        // playWhenReady false, isPlaying returns false for it.
        return new Config3(Payload.EMPTY, DUMMY_MEDIA_PERIOD_ID, /* requestedContentPositionUs= */
                -9223372036854775807L, /* discontinuityPositionUs= */
                0, /* playbackState= */
                1, /* playbackError= */
                null, /* isLoading= */
                false, TrackGroupSet.EMPTY, emptyTrackSelectorResult, /* staticMetadata= */
                ListFactory.emptyList(), DUMMY_MEDIA_PERIOD_ID, /* playWhenReady= */
                false, /* playbackSuppressionReason= */
                0, PlaybackSettings.DEFAULT,/* bufferedPositionUs= */
                0, /* totalBufferedDurationUs= */
                0, /* positionUs= */
                0, /* positionUpdateRealtimeMs= */
                0, /* sleepingForOffload= */
                false
        );
    }


    /**
     * Returns the same instance createInitial used, so a reference comparison against it matches
     * the placeholder itself.
     */
    public static PeriodId getDummyPeriodId() {
        return DUMMY_MEDIA_PERIOD_ID;
    }


    /**
     * Replaces only loadingPeriodId; every other field is carried over, with the volatile
     * positions read once into locals.
     */
    public final Config3 copyWithLoadingPeriodId(PeriodId loadingPeriodId) {
        boolean playWhenReady = this.playWhenReady;
        int playbackSuppressionReason = this.playbackSuppressionReason;
        PlaybackSettings playbackParameters = this.playbackParameters;
        long bufferedPositionUs = this.bufferedPositionUs;
        long totalBufferedDurationUs = this.totalBufferedDurationUs;
        long positionUs = this.positionUs;
        long positionUpdateRealtimeMs = this.positionUpdateRealtimeMs;

        return new Config3(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateRealtimeMs,
                /* sleepingForOffload= */
                this.sleepingForOffload
        );
    }


    /**
     * Replaces periodId, positionUs, the requested and discontinuity positions,
     * totalBufferedDurationUs, track groups, track selection and metadata, and stamps
     * positionUpdateRealtimeMs with the current clock. bufferedPositionUs, loadingPeriodId, state,
     * error and the loading flag are kept. For example, a call at elapsedRealtime 5000 yields
     * positionUpdateRealtimeMs 5000 whatever the old value was.
     */
    public final Config3 copyWithNewPosition(PeriodId periodId,
                                             long positionUs,
                                             long requestedContentPositionUs,
                                             long discontinuityPositionUs,
                                             long totalBufferedDurationUs,
                                             TrackGroupSet trackGroups,
                                             TrackSelectionResult trackSelectorResult,
                                             List staticMetadata) {

        PeriodId loadingPeriodId = this.loadingPeriodId;
        boolean playWhenReady = this.playWhenReady;
        int playbackSuppressionReason = this.playbackSuppressionReason;
        PlaybackSettings playbackParameters = this.playbackParameters;
        long bufferedPositionUs = this.bufferedPositionUs;
        // SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, and is
        // not affected by wall-clock changes.
        long positionUpdateRealtimeMs = SystemClock.elapsedRealtime();
        int playbackState = this.playbackState;
        PlaybackFailure playbackError = this.playbackError;
        boolean isLoading = this.isLoading;

        return new Config3(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateRealtimeMs,
                /* sleepingForOffload= */
                this.sleepingForOffload
        );
    }


    /**
     * Replaces playWhenReady and the suppression reason together, two of the three inputs
     * isPlaying checks; passing true and 0 on a state-3 snapshot gives a copy that reports
     * playing.
     */
    public final Config3 copyWithPlayWhenReady(boolean playWhenReady, int playbackSuppressionReason) {
        PlaybackSettings playbackParameters = this.playbackParameters;
        long bufferedPositionUs = this.bufferedPositionUs;
        long totalBufferedDurationUs = this.totalBufferedDurationUs;
        long positionUs = this.positionUs;
        long positionUpdateRealtimeMs = this.positionUpdateRealtimeMs;

        return new Config3(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateRealtimeMs,
                /* sleepingForOffload= */
                this.sleepingForOffload
        );
    }


    /**
     * Replaces only playbackError, and passing null gives a copy with no error. playbackState is
     * left as is, so recording an error does not by itself change the state.
     */
    public final Config3 copyWithPlaybackError(PlaybackFailure playbackError) {
        boolean isLoading = this.isLoading;
        TrackGroupSet trackGroups = this.trackGroups;
        TrackSelectionResult trackSelectorResult = this.trackSelectorResult;
        List staticMetadata = this.staticMetadata;
        PeriodId loadingPeriodId = this.loadingPeriodId;
        boolean playWhenReady = this.playWhenReady;
        int playbackSuppressionReason = this.playbackSuppressionReason;
        PlaybackSettings playbackParameters = this.playbackParameters;
        long bufferedPositionUs = this.bufferedPositionUs;
        long totalBufferedDurationUs = this.totalBufferedDurationUs;
        long positionUs = this.positionUs;
        long positionUpdateRealtimeMs = this.positionUpdateRealtimeMs;

        return new Config3(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateRealtimeMs,
                /* sleepingForOffload= */
                this.sleepingForOffload
        );
    }


    /**
     * Replaces only playbackState; with playWhenReady true and suppression 0, moving to 3 turns
     * isPlaying from false to true.
     */
    public final Config3 copyWithPlaybackState(int playbackState) {
        PlaybackFailure playbackError = this.playbackError;
        boolean isLoading = this.isLoading;
        TrackGroupSet trackGroups = this.trackGroups;
        TrackSelectionResult trackSelectorResult = this.trackSelectorResult;
        List staticMetadata = this.staticMetadata;
        PeriodId loadingPeriodId = this.loadingPeriodId;
        boolean playWhenReady = this.playWhenReady;
        int playbackSuppressionReason = this.playbackSuppressionReason;
        PlaybackSettings playbackParameters = this.playbackParameters;
        long bufferedPositionUs = this.bufferedPositionUs;
        long totalBufferedDurationUs = this.totalBufferedDurationUs;
        long positionUs = this.positionUs;
        long positionUpdateRealtimeMs = this.positionUpdateRealtimeMs;

        return new Config3(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateRealtimeMs,
                /* sleepingForOffload= */
                this.sleepingForOffload
        );
    }


    /**
     * Replaces only the timeline; period ids, positions and tracks are kept unchanged.
     */
    public final Config3 copyWithTimeline(Payload timeline) {
        return new Config3(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateRealtimeMs,
                /* sleepingForOffload= */
                this.sleepingForOffload
        );
    }


    // Ready state (3), playWhenReady set and no suppression reason (0).
    public final boolean isPlaying() {
        // All three must hold; for example state 3, playWhenReady true and suppression 1 give
        // false.
        return playbackState == 3 && playWhenReady && (playbackSuppressionReason == 0);
    }
}
