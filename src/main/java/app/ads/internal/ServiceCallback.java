/*
 * Adapter that forwards each error event to AdService.reportError, passing the error extracted
 * from the ResponseError and the string captured at construction.
 */
package app.ads.internal;

final class ServiceCallback extends AdListenerAdapter2 {
   final AdService service;
   final String value;

   ServiceCallback(AdService service, String value) {
      this.service = service;
      this.value = value;
   }

   @Override
   public final void onEvent(ResponseError error) {
      AdService.reportError(this.service, AdService.extractError(error), this.value);
   }
}
