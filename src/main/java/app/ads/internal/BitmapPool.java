/*
 * Declares a sequence of decoded frames read from a ByteBuffer, with a current frame index, a
 * per-frame delay and a byte size, plus an allocator that hands out and takes back bitmaps and
 * byte and int arrays.
 */
package app.ads.internal;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface BitmapPool {

    /**
     * Each obtain method has a matching release method for the same kind of buffer.
     */
    interface BitmapAllocator {
        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        int[] obtainIntArray(int size);

        void releaseBitmap(Bitmap bitmap);

        void releaseByteArray(byte[] bytes);

        byte[] obtainByteArray(int size);

        void releaseIntArray(int[] array);
    }

    Bitmap getNextFrame();

    void advance();

    int getCurrentFrameIndex();

    void clear();

    int getFrameCount();

    void setDefaultBitmapConfig(Bitmap.Config config);

    ByteBuffer getData();

    void resetFrameIndex();

    int getNextDelay();

    int getByteSize();
}
