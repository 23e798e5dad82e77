/*
 * Event listener that forwards each event to a delegate, but passes the stored owner in place of
 * the incoming target and passes the params map through unchanged. getDelegate exposes the
 * delegate to package code.
 */
package app.ads.internal;

import java.util.Map;

final class ForwardingHandler implements EventListener {
   final Owner owner;
   private final EventListener delegate;

   public ForwardingHandler(Owner owner, EventListener delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   static EventListener getDelegate(ForwardingHandler handler) {
      return handler.delegate;
   }

   @Override
   public final void handle(Object target, Map params) {
      AdWebView webView = (AdWebView)target;
      this.delegate.handle(this.owner, params);
   }
}
