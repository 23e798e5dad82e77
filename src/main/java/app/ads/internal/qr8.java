/*
 * Fallback function run with an xw7 input. It logs that getting a cache key failed, stores a new
 * tr8 built from ur8.b on the owner through ur8.d, and returns ur8.a for that owner.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class qr8 implements w99 {

  final ur8 a;


  qr8(ur8 owner) {
    this.a = owner;
  }

  @Override
  @NullableDecl
  public final Object apply(@NullableDecl Object input) {
    bd6.e(
        "", (xw7) input);
    nx7.k("Failed to get a cache key, reverting to legacy flow.");
    ur8.d(
        this.a,
        new tr8(
            null,
            ur8.b(this.a),
            null));
    return ur8.a(this.a);
  }
}
