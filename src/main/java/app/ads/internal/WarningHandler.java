/*
 * Two-argument function that turns an evaluation warning and the Evaluable it came from into a
 * Throwable naming that expression, and hands it to the onWarning callback.
 */
package app.ads.internal;

final class WarningHandler extends Lambda implements Function2 {
   final Predicate3<Throwable, Unit> onWarning;

   WarningHandler(Predicate3<? super Throwable, Unit> onWarning) {
      super(2);
      this.onWarning = (Predicate3<Throwable, Unit>)onWarning;
   }

   public final void reportWarning(String warning, Evaluable evaluable) {
      Intrinsics.checkNotNullParameter(warning, "warning");
      Intrinsics.checkNotNullParameter(evaluable, "evaluable");
      this.onWarning
         .invoke(new Throwable("Warning occurred while evaluating '" + evaluable.getExpression() + "': " + warning));
   }

   @Override
   public Object invoke(Object warning, Object evaluable) {
      reportWarning((String)warning, (Evaluable)evaluable);
      return Unit.INSTANCE;
   }
}
