/*
 * Context element that exposes a CancellationException through a single getter.
 */
package app.ads.internal;

import java.util.concurrent.CancellationException;

public interface CancelableFuture extends ContextElement {
  CancellationException getCancellationException();
}
