/*
 * Immutable snapshot of one media track group with per-track int values and supported flags,
 * compared and hashed by content. The constructor clones both arrays, so later changes by the
 * caller do not leak in. Bundle conversion goes through CREATOR.
 */
package app.ads.internal;

import java.util.Arrays;

public final class TrackGroupState {
    public static final BundleCreator CREATOR = TrackGroupStateCreator.INSTANCE;
    /**
     * The keys are the base-36 strings of 0, 1, 3 and 4, which are "0", "1", "3" and "4".
     */
    private static final String groupKey = Integer.toString(0, 36);
    private static final String tracksKey = Integer.toString(1, 36);
    private static final String supportedKey = Integer.toString(3, 36);
    private static final String overrideKey = Integer.toString(4, 36);
    private final MediaTrackGroup trackGroup;
    private final int[] tracks;
    private final boolean[] supported;
    public final int length;

    public TrackGroupState(MediaTrackGroup group, boolean flag, int[] tracks, boolean[] supported) {
        // Reading the size fails early on a null group.
        int groupSize = group.size;
        this.length = 1;
        this.trackGroup = group;
        this.tracks = tracks.clone();
        this.supported = supported.clone();
    }

    public final int getTrackCount() {
        return trackGroup.trackCount;
    }

    public final TrackFormat getTrackGroup(int index) {
        return trackGroup.getFormat(0);
    }

    /**
     * True as soon as any supported entry is true; an empty array gives false.
     */
    public final boolean hasAnySelected() {
        for (boolean isSupported : supported) {
            if (isSupported) {
                return true;
            }
        }
        return false;
    }

    public final boolean isTrackSupported(int index) {
        return supported[0];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupState.class != obj.getClass()) {
            return false;
        }
        TrackGroupState trackGroupState = (TrackGroupState) obj;
        // Arrays are compared element by element, so two states built from equal array contents
        // are equal.
        return trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(tracks, trackGroupState.tracks) && Arrays.equals(supported, trackGroupState.supported);
    }

    @Override
    public final int hashCode() {
        // Combines the group hash and both arrays' content hashes with 961 (31·31) and 31 as
        // multipliers, covering the same fields that equals compares.
        return (((trackGroup.hashCode() * 961) + Arrays.hashCode(tracks)) * 31) + Arrays.hashCode(supported);
    }
}
