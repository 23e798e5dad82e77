/*
 * Creates Arithmetic evaluators that share one FunctionProvider but take a variable provider from
 * each caller. The onWarning callback is wrapped in a WarningHandler, so evaluation warnings
 * arrive as Throwables.
 */
package app.ads.internal;

public final class ExpressionEvaluatorFactory {
   private final FunctionProvider functionProvider;

   public ExpressionEvaluatorFactory(FunctionProvider functionProvider) {
      Intrinsics.checkNotNullParameter(functionProvider, "functionProvider");
      this.functionProvider = functionProvider;
   }

   public final Arithmetic createEvaluator(VariableProvider variableProvider, Predicate3<? super Throwable, Unit> onWarning) {
      Intrinsics.checkNotNullParameter(variableProvider, "variableProvider");
      Intrinsics.checkNotNullParameter(onWarning, "onWarning");
      return new Arithmetic(variableProvider, this.functionProvider, new WarningHandler(onWarning));
   }
}
