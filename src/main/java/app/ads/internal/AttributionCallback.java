/*
 * Future callback for attribution lookups. On success it casts the result to String and hands it,
 * with the manager, reporter, params and message captured at construction, to
 * AttributionManager.handleAttribution. On failure it sends the error to the app error reporter
 * under a fixed tag.
 */
package app.ads.internal;

import java.util.Map;

final class AttributionCallback implements FutureResultCallback {
   final AttributionManager manager;
   final AttributionReporter reporter;
   final Map params;
   final String message;

   AttributionCallback(AttributionManager manager, AttributionReporter reporter, Map params, String message) {
      this.manager = manager;
      this.reporter = reporter;
      this.params = params;
      this.message = message;
   }

   @Override
   public final void onFailure(Throwable error) {
      AppServices.getErrorReporter().report(error, "OpenGmsgHandler.attributionReportingManager");
   }

   @Override
   public final void onSuccess(Object result) {
      // A non-String result fails here with ClassCastException.
      String value = (String)result;
      AttributionReporter reporter = this.reporter;
      Map params = this.params;
      String message = this.message;
      AttributionManager.handleAttribution(this.manager, value, reporter, params, message);
   }
}
