package app.ads.internal;

/** A pair of long arrays. */
public final class ky4 {

  public final long[] a;

  public final long[] b;

  /**
   * Both arrays are kept by reference, so later changes to them show through.
   */
  public ky4(long[] starts, long[] ends) {
    this.a = starts;
    this.b = ends;
  }
}
