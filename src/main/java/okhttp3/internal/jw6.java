/*
 * Supplier that picks one of two results by a condition: z reads the condition from a, then
 * returns b's result when it is true and c's otherwise.
 */
package okhttp3.internal;

public final class jw6 implements n2a {

  private final d3a a;
  private final d3a b;
  private final d3a c;

  public jw6(
      d3a condition,
      d3a trueSupplier,
      d3a falseSupplier) {
    this.a = condition;
    this.b = trueSupplier;
    this.c = falseSupplier;
  }

  @Override
  public final Object z() {
    // All three suppliers are invoked on every call, before the choice is made, so each one's side
    // effects happen whichever branch wins.
    final boolean shouldFire = ((pw6) a).z();
    final w78 trueActions = ((x78) b).z();
    final aa8 falseActions = ((ba8) c).z();
    return shouldFire ? trueActions : falseActions;
  }
}
