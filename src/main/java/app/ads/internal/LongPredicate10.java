package app.ads.internal;

/** Predicate that checks a Long value. */
public final class LongPredicate10 implements Predicate2 {
  @Override
  public final boolean test(Object t) {
    // Null passes the cast; any other non-Long throws ClassCastException.
    return LongValueCheck.isValid((Long) t);
  }
}
