/*
 * Parses an easing label into its Easing constant, the reverse of Easing.labelOf; Easing exposes
 * the shared instance as its converter.
 */
package app.ads.internal;

final class FromStringConverter extends LambdaBase<Easing> implements Predicate3<String, Easing> {
  public static final FromStringConverter instance = new FromStringConverter();

  FromStringConverter() {
    super(1);
  }

  /**
   * Compares the input with each constant's label in declaration order, reassigning easing before
   * each test so the matching constant is the one returned. For "ease_out", the LINEAR, EASE and
   * EASE_IN tests fail and EASE_OUT matches. A string that matches no label falls through to null.
   */
  @Override
  public final Easing invoke(String string) {
    Preconditions2.checkNotNullParameter(string, "string");
    Easing easing = Easing.LINEAR;
    return Preconditions2.areEqual(string, Easing.labelOf(easing))
      ? easing
      : (Preconditions2.areEqual(string, Easing.labelOf((easing = Easing.EASE)))
          ? easing
          : (Preconditions2.areEqual(string, Easing.labelOf((easing = Easing.EASE_IN)))
              ? easing
              : (Preconditions2.areEqual(string, Easing.labelOf((easing = Easing.EASE_OUT)))
                   ? easing
                   : (Preconditions2.areEqual(string, Easing.labelOf((easing = Easing.EASE_IN_OUT)))
                       ? easing
                       : (Preconditions2.areEqual(string, Easing.labelOf((easing = Easing.SPRING)))
                           ? easing
                           : null)))));
  }
}
