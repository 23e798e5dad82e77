/*
 * Immutable width and height pair whose equality compares both fields and whose toString uses the
 * DivVideoResolution label.
 */
package app.ads.internal;

public final class VideoResolution {

    private final int width;
    private final int height;

    public VideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoResolution)) {
            return false;
        }
        VideoResolution otherResolution = (VideoResolution) other;
        if (this.width != otherResolution.width) {
            return false;
        }
        return this.height == otherResolution.height;
    }

    @Override
    public int hashCode() {
        // The hash is width times 31 plus height, so 1920 by 1080 gives 59520 plus 1080, which is
        // 60600; equal pairs always hash alike.
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return "DivVideoResolution(width=" + this.width + ", height=" + this.height + ")";
    }
}
