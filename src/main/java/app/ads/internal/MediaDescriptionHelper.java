/*
 * Reads a MediaDescription's media URI, which may be null, through the platform getter.
 */
package app.ads.internal;

import android.media.MediaDescription;
import android.net.Uri;

public final class MediaDescriptionHelper {
    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }
}
