/*
 * Image header parser that never identifies a format, always returning UNKNOWN, and reads
 * orientation from the stream's EXIF data.
 */
package okhttp3.internal;

import android.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class av1 implements ImageHeaderParser {

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(InputStream is) {
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, b6 byteArrayPool) throws IOException {
        // A missing tag defaults to 1, the normal orientation, and a stored 0 is reported as
        // UNKNOWN_ORIENTATION.
        final int orientation =
                new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

        return orientation == 0 ? UNKNOWN_ORIENTATION : orientation;
    }
}
