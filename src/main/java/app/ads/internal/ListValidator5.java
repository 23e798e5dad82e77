/*
 * Validator that accepts a list exactly when ListChecks.isValidList does.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator5 implements Validator {
  @Override
  public final boolean isValid(List value) {
    return ListChecks.isValidList(value);
  }
}
