package app.ads.internal;

import java.util.List;

/** A {@link Validator} for {@link List}s. */
public final class ListValidator27 implements Validator {
  @Override
  public final boolean isValid(List value) {
    // The validity rules live in ListValueCheck; this class only adapts it to Validator.
    return ListValueCheck.isValid(value);
  }
}
