/*
 * Predicate that casts its argument to Long and delegates to
 * AnimationTemplate.isDurationTemplateValid.
 */
package app.ads.internal;

public final class LongValidator16 implements Predicate2 {
   @Override
   public final boolean test(Object p1) {
      return AnimationTemplate.isDurationTemplateValid((Long)p1);
   }
}
