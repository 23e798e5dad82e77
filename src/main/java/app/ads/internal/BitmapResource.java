package app.ads.internal;

import android.graphics.Bitmap;

/**
 * Wrapper class for {@link Bitmap}s that allows recycling them using a
 * {@link Store}.
 *
 * <p> This class takes care of calling {@link Bitmap#prepareToDraw()} and
 * returning the bitmap to the pool.
 */
public class BitmapResource implements Resource<Bitmap>, Preparable {

  private final Bitmap bitmap;
  private final Store bitmapPool;

  /**
   * Returns a new {@link BitmapResource} wrapping the given {@link Bitmap} if the Bitmap is
   * non-null or null if the given Bitmap is null.
   *
   * @param bitmap A Bitmap.
   * @param bitmapPool A non-null {@link Store}.
   */
  public static BitmapResource create(Bitmap bitmap, Store bitmapPool) {
    // A null bitmap gives null here instead of throwing, unlike the constructor.
    if (bitmap == null) {
      return null;
    } else {
      return new BitmapResource(bitmap, bitmapPool);
    }
  }

  public BitmapResource(Bitmap bitmap, Store bitmapPool) {
    // Both arguments are required, so a null bitmap or pool fails at construction rather than
    // later.
    this.bitmap = NotNullChecks.checkNotNull(bitmap, "Bitmap must not be null");
    this.bitmapPool = NotNullChecks.checkNotNull(bitmapPool, "BitmapPool must not be null");
  }

  @Override
  public Class<Bitmap> getResourceClass() {
    return Bitmap.class;
  }

  @Override
  public Bitmap get() {
    return bitmap;
  }

  @Override
  public int getSize() {
    // The size is computed from the bitmap on every call and never cached.
    return BitmapSizes.getByteSize(bitmap);
  }

  @Override
  public void prepare() {
    bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    // Hands the bitmap back to the pool instead of freeing it.
    bitmapPool.put(bitmap);
  }
}
