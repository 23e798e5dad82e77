package app.ads.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * A {@link kw3} for {@link Drawable Drawables} that applies a wrapped {@link Bitmap} transformation.
 */
public class qr1 implements kw3<Drawable> {

  private final kw3<Bitmap> b;

  private final boolean c;

  /**
   * @param wrapped The wrapped {@link kw3} for {@link Bitmap Bitmaps}.
   * @param isRequired If {@code true} an {@link IllegalArgumentException} is thrown when the
   *     drawable can't be converted to a {@link Bitmap}; otherwise the resource is returned unchanged.
   */
  public qr1(kw3<Bitmap> wrapped, boolean isRequired) {
    this.b = wrapped;
    this.c = isRequired;
  }

  @Override
  public u53<Drawable> b(Context context, u53<Drawable> resource, int outWidth, int outHeight) {
    // Pool taken from o42.c(context).f() and handed to the conversion below.
    l9 bitmapPool = o42.c(context).f();
    Drawable drawable = resource.get();
    u53<Bitmap> bitmapResource = pr1.a(bitmapPool, drawable, outWidth, outHeight);

    // A null means the drawable could not be converted. c decides between throwing and returning
    // the input unchanged.
    if (bitmapResource == null) {
      if (c) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }

    u53<Bitmap> transformed = b.b(context, bitmapResource, outWidth, outHeight);
    // When the wrapped transform changes nothing, a() is called on the converted bitmap and the
    // original drawable is returned without rewrapping.
    if (transformed.equals(bitmapResource)) {
      transformed.a();
      return resource;
    }

    return d(context, transformed);
  }

  @SuppressWarnings("unchecked")
  private u53<Drawable> d(Context context, u53<Bitmap> bitmapResource) {
    return (u53<Drawable>) (u53<?>) mf2.f(context.getResources(), bitmapResource);
  }

  /**
   * Unchecked view of this instance as a transformation over BitmapDrawable. It relies on generic
   * erasure.
   */
  @SuppressWarnings("unchecked")
  public kw3<BitmapDrawable> c() {
    return (kw3<BitmapDrawable>) (kw3<?>) this;
  }

  /**
   * The key comes only from the wrapped transformation. c is not part of it.
   */
  @Override
  public void a(MessageDigest messageDigest) {
    b.a(messageDigest);
  }

  /**
   * Equality and hashCode also ignore c, so two instances that differ only in isRequired are
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof qr1) {
      qr1 other = (qr1) o;
      return b.equals(other.b);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return b.hashCode();
  }
}
