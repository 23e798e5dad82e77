package app.ads.internal;

/**
 * Animation easing kinds, each holding the string label used in serialized data. The converter
 * maps a label back to its constant through FromStringConverter and can be reached statically or
 * through the Companion holder.
 */
public enum Easing {
  LINEAR("linear"),
  EASE("ease"),
  EASE_IN("ease_in"),
  EASE_OUT("ease_out"),
  EASE_IN_OUT("ease_in_out"),
  SPRING("spring");

  private final String label;

  public static final Easing.Companion Companion = new Easing.Companion(null);

  /**
   * Yields null for a label that matches no constant, for example "ease-in" written with a hyphen
   * instead of an underscore.
   */
  private static final Predicate3<String, Easing> converter = FromStringConverter.instance;

  public static final Predicate3<String, Easing> getConverter() {
    return converter;
  }

  private Easing(String label) {
    this.label = label;
  }

  public static final String labelOf(Easing easing) {
    return easing.label;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultArgs marker) {
      this();
    }

    public final Predicate3<String, Easing> readConverter() {
      return Easing.getConverter();
    }
  }
}
