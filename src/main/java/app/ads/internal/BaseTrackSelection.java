package app.ads.internal;

import java.util.Arrays;

/** Base class for {@link TrackSelection} implementations. */
public class BaseTrackSelection implements TrackSelection {

  /** The selected {@link TrackGroup}. */
  protected final TrackGroup trackGroup;
  /** The number of selected tracks within the {@link TrackGroup}. Always greater than zero. */
  protected final int length;
  /** The indices of the selected tracks in {@link #trackGroup}, in the order of the sorted formats. */
  protected final int[] indices;

  private final TrackFormat[] formats;
  private int cachedHash;

  /**
   * @param trackGroup The {@link TrackGroup}.
   * @param tracks The indices of the selected tracks within the {@link TrackGroup}. Must not be
   *     empty. May be in any order.
   */
  public BaseTrackSelection(TrackGroup trackGroup, int[] tracks, int type) {
    // An empty selection is rejected, which keeps length above zero.
    ArgumentChecks.checkArgument(tracks.length > 0);
    this.trackGroup = trackGroup;
    this.length = tracks.length;

    // Set the formats, sorted.
    formats = new TrackFormat[length];
    for (int i = 0; i < tracks.length; i++) {
      formats[i] = trackGroup.getFormat(tracks[i]);
    }
    // Sorting fixes the order of indices, so the same tracks passed in any order give equal
    // selections.
    Arrays.sort(formats, FormatOrdering.COMPARATOR);
    // Set the format indices in the same order.
    indices = new int[length];
    for (int i = 0; i < length; i++) {
      indices[i] = trackGroup.indexOf(formats[i]);
    }
  }

  // TrackSelection implementation.

  @Override
  public final int length() {
    return indices.length;
  }

  @Override
  public final int indexOf(int indexInTrackGroup) {
    for (int i = 0; i < length; i++) {
      if (indices[i] == indexInTrackGroup) {
        return i;
      }
    }
    // -1 means the track is not part of this selection.
    return -1;
  }

  // Object overrides.

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BaseTrackSelection other = (BaseTrackSelection) obj;
    return trackGroup.equals(other.trackGroup) && Arrays.equals(indices, other.indices);
  }

  @Override
  public final int hashCode() {
    // Zero also means the hash has not been computed, so a hash that really is zero is recomputed
    // on every call.
    if (cachedHash == 0) {
      cachedHash = 31 * System.identityHashCode(trackGroup) + Arrays.hashCode(indices);
    }
    return cachedHash;
  }

  @Override
  public final TrackGroup getTrackGroup() {
    return trackGroup;
  }

  @Override
  public final TrackFormat getFormat(int index) {
    // index counts in sorted format order, not group order.
    return formats[index];
  }

  @Override
  public final int getSelectedIndex(int index) {
    return indices[index];
  }
}
