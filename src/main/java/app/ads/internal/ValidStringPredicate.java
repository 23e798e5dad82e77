package app.ads.internal;

/** Predicate that checks a String value. */
public final class ValidStringPredicate implements Predicate2 {
  @Override
  public final boolean test(Object t) {
    // A non-String throws ClassCastException; null passes the cast and is handed on.
    return StringValueCheck.isValid((String) t);
  }
}
