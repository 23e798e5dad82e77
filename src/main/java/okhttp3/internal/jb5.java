/*
 * Checks at construction, through h38.e, that width and height are both above zero.
 */
package okhttp3.internal;

public final class jb5 {
    jb5(int width, int height, float ratio, long offset, oa5 info) {
        h38.e(width > 0, "width must be positive, but is: " + width);
        h38.e(height > 0, "height must be positive, but is: " + height);
    }
}
