/*
 * Bitmap transformation that hands the pool, source bitmap and target size to ow3.b. It identifies
 * itself in cache keys by a fixed byte array.
 */
package okhttp3.internal;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class qc extends q9 {
  private static final byte[] b = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(ze2.a);

  @Override
  public void a(MessageDigest messageDigest) {
    // Every instance feeds the same constant bytes, so all instances produce identical key data.
    messageDigest.update(b);
  }

  @Override
  protected Bitmap c(l9 pool, Bitmap toTransform,
      int width, int height) {
    return ow3.b(pool, toTransform, width, height);
  }

  @Override
  public boolean equals(Object o) {
    // All instances are equal, which matches the constant hash code, because the class holds no
    // state.
    return o instanceof qc;
  }

  @Override
  public int hashCode() {
    return -599754482;
  }
}
