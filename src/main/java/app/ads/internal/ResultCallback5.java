/*
 * Listener that, on each result, casts it to AdWebView and fires the shared event notifier; the
 * params map is ignored.
 */
package app.ads.internal;

import java.util.Map;

final class ResultCallback5 implements EventListener {
   @Override
   public final void onResult(Object result, Map params) {
      AdWebView webView = (AdWebView)result;
      AppServices.getEventNotifier().notifyEvent();
   }
}
