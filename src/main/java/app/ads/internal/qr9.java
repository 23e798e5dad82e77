/*
 * Subclass of ur9 that also keeps the sr9 key given at construction.
 */
package app.ads.internal;

final class qr9 extends ur9 {
  final sr9 c;

  qr9(Class clazz, Class clazz2, sr9 key) {
    super(clazz, clazz2, null);
    this.c = key;
  }
}
