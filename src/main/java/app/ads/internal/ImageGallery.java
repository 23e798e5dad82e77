/*
 * Holds the settings for an image gallery: the image list, a required loader, flags, colour,
 * padding and the current position. The constructor rejects a null list or loader before it
 * assigns any field. It sets looping, autoPlay and visible to true. The index and position start
 * at 0, and the view, image view, controller and indicator start as null. The class offers only
 * getters.
 */
package app.ads.internal;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public final class ImageGallery<T> {
    private final List<T> images;
    private GalleryIndicator indicator;
    private View view;
    private ImageView imageView;
    private GalleryController controller;
    private boolean looping;
    private boolean autoPlay;
    private final ImageLoader<T> imageLoader;
    private int currentIndex;
    private int position;
    private boolean visible;
    private int backgroundColor;
    private int[] padding;

    public final boolean isLooping() {
        return this.looping;
    }

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final ImageLoader<T> getImageLoader() {
        return this.imageLoader;
    }

    public final List<T> getImages() {
        return this.images;
    }

    public final int getPosition() {
        return this.position;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final View getView() {
        return this.view;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Returns the internal array itself, so any change a caller makes to it changes the gallery's
     * padding.
     */
    public final int[] getPadding() {
        return this.padding;
    }

    public final GalleryController getController() {
        return controller;
    }

    public final GalleryIndicator getIndicator() {
        return indicator;
    }

    public ImageGallery(List<? extends T> images, ImageLoader<T> imageLoader) {
        Preconditions2.checkNotNullParameter(images, "images");
        Preconditions2.checkNotNullParameter(imageLoader, "imageLoader");
        looping = true;
        autoPlay = true;
        this.imageLoader = imageLoader;
        visible = true;
        // In ARGB this is 0xFF000000: fully opaque with all colour channels at zero.
        backgroundColor = -16777216; // Black
        // Padding starts as four zero entries.
        padding = new int[4];
        // The cast does not copy the list. Later changes to the caller's list show up in the
        // gallery.
        this.images = (List<T>) images;
    }
}
