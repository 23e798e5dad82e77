/*
 * Generic helper that builds a Pair from its two arguments in the order given.
 */
package app.ads.internal;

public final class PairFactory {
   public static final <A, B> Pair<A, B> pairOf(A first, B second) {
      return new Pair<>(first, second);
   }
}
