package app.ads.internal;

import java.util.List;

/**
 * Object that manages its own subscriptions.
 */
public interface Subscribable extends Observable {
  /**
   * Adds a subscription that this object keeps track of itself.
   */
  void subscribe(Releasable2 subscription);
  void unsubscribe();
  List<Releasable2> getSubscriptions();
}
