/*
 * Declares an abstraction over a codec whose methods take buffer indices, MediaCodec.BufferInfo, a
 * Surface, t4a crypto info and Bundle parameters, and return ByteBuffers, ints and a MediaFormat.
 */
package okhttp3.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface xoa {
   void f(int index, boolean render);

   void X(Bundle params);

   ByteBuffer c(int index);

   void Y(int index, long time);

   int g(MediaCodec.BufferInfo info);

   void d(Surface surface);

   void m();

   int u();

   ByteBuffer q(int index);

   void e(int index);

   void s();

   void a(int index, int offset, int size, long time, int flags);

   void b(int index, int offset, t4a cryptoInfo, long time, int flags);

   MediaFormat A();
}
