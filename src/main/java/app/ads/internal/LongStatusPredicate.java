package app.ads.internal;

/** Predicate that checks a Long value. */
public final class LongStatusPredicate implements Predicate2 {
  @Override
  public final boolean test(Object t) {
    // Uses LongFieldCheck, not the LongValueCheck used by LongPredicate10.
    return LongFieldCheck.isValid((Long) t);
  }
}
