/*
 * Runnable that calls u on the owner's J value, but only when that value is non-null.
 */
package app.ads.internal;

final class ie6 implements Runnable {
  final ue6 b;

  ie6(ue6 owner) {
    this.b = owner;
  }

  @Override
  public final void run() {
    ue6 parent = this.b;
    if (ue6.J(parent) != null) {
      ue6.J(parent).u();
    }
  }
}
