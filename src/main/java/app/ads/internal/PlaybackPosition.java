/*
 * Immutable value holding a media source, the start, end, duration and content positions, and
 * three seek permissions. withStartUs and withEndUs return a copy that differs in one position, or
 * the same instance when that position is unchanged. equals and hashCode use the same fields, so
 * equal instances hash alike.
 */
package app.ads.internal;

final class PlaybackPosition {
    public final long durationUs;
    public final long startPositionUs;
    public final long endPositionUs;
    public final long contentPositionUs;
    public final boolean isPlaceholder;
    public final boolean allowSeekBack;
    public final boolean allowSeekForward;
    public final boolean allowSeekFrame;
    public final MediaSource source;

    PlaybackPosition(MediaSource source, long startPositionUs, long endPositionUs, long durationUs, long contentPositionUs, boolean isPlaceholder, boolean allowSeekBack, boolean allowSeekForward, boolean allowSeekFrame) {
        // Seeking forward or by frame is allowed only when seeking back is, so for example
        // allowSeekForward true with allowSeekBack false is rejected.
        Assertions.checkArgument(!allowSeekFrame || allowSeekBack);
        Assertions.checkArgument(!allowSeekForward || allowSeekBack);
        this.source = source;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.contentPositionUs = contentPositionUs;
        this.isPlaceholder = false;
        this.allowSeekBack = allowSeekBack;
        this.allowSeekForward = allowSeekForward;
        this.allowSeekFrame = allowSeekFrame;
    }

    public final PlaybackPosition withStartUs(long startPositionUs) {
        if (startPositionUs == this.startPositionUs) {
            // Returning this keeps object identity when nothing changes and avoids an allocation.
            return this;
        } else {
            MediaSource source = this.source;
            long endPositionUs = this.endPositionUs;
            long durationUs = this.durationUs;
            long contentPositionUs = this.contentPositionUs;
            boolean allowSeekBack = this.allowSeekBack;
            boolean allowSeekForward = this.allowSeekForward;
            boolean allowSeekFrame = this.allowSeekFrame;
            return new PlaybackPosition(source, startPositionUs, endPositionUs, durationUs, contentPositionUs, false, allowSeekBack, allowSeekForward, allowSeekFrame);
        }
    }

    public final PlaybackPosition withEndUs(long endPositionUs) {
        // Same shortcut as withStartUs: an unchanged end returns this instance.
        if (endPositionUs == this.endPositionUs) {
            return this;
        } else {
            MediaSource source = this.source;
            long startPositionUs = this.startPositionUs;
            long durationUs = this.durationUs;
            long contentPositionUs = this.contentPositionUs;
            boolean allowSeekBack = this.allowSeekBack;
            boolean allowSeekForward = this.allowSeekForward;
            boolean allowSeekFrame = this.allowSeekFrame;
            return new PlaybackPosition(source, startPositionUs, endPositionUs, durationUs, contentPositionUs, false, allowSeekBack, allowSeekForward, allowSeekFrame);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && PlaybackPosition.class == other.getClass()) {
            PlaybackPosition that = (PlaybackPosition)other;
            // isPlaceholder is not compared; the source goes through MathUtils.equal while the
            // position and flag fields use ==.
            return this.startPositionUs == that.startPositionUs && this.endPositionUs == that.endPositionUs && this.durationUs == that.durationUs && this.contentPositionUs == that.contentPositionUs && this.allowSeekBack == that.allowSeekBack && this.allowSeekForward == that.allowSeekForward && this.allowSeekFrame == that.allowSeekFrame && MathUtils.equal(this.source, that.source);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // 527 is 17 * 31, the usual seed 17 folded into the first step.
        int result = this.source.hashCode() + 527;
        long contentPositionUs = this.contentPositionUs;
        long durationUs = this.durationUs;
        long endPositionUs = this.endPositionUs;
        long startPositionUs = this.startPositionUs;
        // Each long is truncated to its low 32 bits, so for example 5,000,000,000 contributes
        // 705,032,704; positions that differ only above bit 31 collide, which a hash may do.
        result = result * 31 + (int)startPositionUs;
        result = result * 31 + (int)endPositionUs;
        result = result * 31 + (int)durationUs;
        result = result * 31 + (int)contentPositionUs;
        // 961 = 31 * 31: the always-false placeholder flag adds nothing
        result = result * 961 + (this.allowSeekBack ? 1 : 0);
        result = result * 31 + (this.allowSeekForward ? 1 : 0);
        result = result * 31 + (this.allowSeekFrame ? 1 : 0);
        return result;
    }
}
