/*
 * Gives indexed access to device codecs through a MediaCodecList. The list kind is chosen at
 * construction and the codec array is built lazily on the first call to e() or u(). a() tests
 * features directly with isFeatureSupported, while b() delegates the test to xq4.a. k() always
 * returns true.
 */
package okhttp3.internal;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

final class dqa implements aqa {
   private MediaCodecInfo[] b;
   private final int a;

   public dqa(boolean needsAllCodecs, boolean needsAllCodecsToo) {
      // Either option requires the full codec list (ALL_CODECS) instead of the regular one
      boolean allCodecs = needsAllCodecs | needsAllCodecsToo;
      byte codecListKind;
      if (allCodecs) {
         codecListKind = 1;
      } else {
         codecListKind = 0;
      }

      this.a = codecListKind;
   }

   /**
    * Fills b only once, so later calls reuse the same array. There is no locking around the null
    * check.
    */
   private final void c() {
      if (this.b == null) {
         int codecListKind = this.a;
         this.b = yq4.a(new MediaCodecList(codecListKind));
      }
   }

   @Override
   public final boolean a(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
      return capabilities.isFeatureSupported(feature);
   }

   @Override
   public final boolean b(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
      return xq4.a(capabilities, feature);
   }

   @Override
   public final MediaCodecInfo e(int index) {
      this.c();
      // An index outside 0 to u()-1 throws ArrayIndexOutOfBoundsException.
      return this.b[index];
   }

   @Override
   public final boolean k() {
      return true;
   }

   @Override
   public final int u() {
      this.c();
      return this.b.length;
   }
}
