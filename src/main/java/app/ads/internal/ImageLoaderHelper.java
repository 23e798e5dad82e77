/*
 * Static helpers that pass a URL and a callback to the matching ImageLoader method and return its
 * LoadReference.
 */
package app.ads.internal;

public final class ImageLoaderHelper {
    public static LoadReference loadImage(ImageLoader loader, String imageUrl, ImageCallback imageNotifier, int defaultsMask) {
        return loader.loadImage(imageUrl, imageNotifier);
    }

    public static LoadReference loadImageBytes(ImageLoader loader, String imageUrl, ImageCallback imageNotifier, int defaultsMask) {
        return loader.loadImageBytes(imageUrl, imageNotifier);
    }
}
