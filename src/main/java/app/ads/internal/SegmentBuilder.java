/*
 * Segment strategy that builds the segment list for one track from shared source data, segment
 * parameters and a table of sizes per track.
 */
package app.ads.internal;

import java.util.List;

public final class SegmentBuilder implements SegmentStrategy {
  public final SourceData source;
  public final SegmentParameters factory;
  public final boolean enabled;
  public final int[] sizes;

  public SegmentBuilder(
    SourceData source,
    SegmentParameters factory,
    boolean enabled,
    int[] sizes
  ) {
    this.source = source;
    this.factory = factory;
    this.enabled = enabled;
    this.sizes = sizes;
  }

  @Override
  public final List buildSegments(int trackIndex, Dimension dimension, int[] flags) {
    // A new SourceImpl wrapping source is made on each call and given to the segment built here.
    SourceImpl selection = new SourceImpl(this.source);
    int size = this.sizes[trackIndex];
    SegmentListBuilder builder = new SegmentListBuilder();

    // Only the first entry is built.
    int i = 0;
    while (true) {
      int length = dimension.length;
      if (i > 0) {
        return builder.build();
      }
      boolean enabled = this.enabled;
      SegmentParameters factory = this.factory;
      Segment segment = new Segment(trackIndex, dimension, i, factory, flags[i], enabled, selection, size);
      builder.add(segment);
      i++;
    }
  }
}
