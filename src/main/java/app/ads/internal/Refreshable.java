/*
 * Declares one refresh operation that takes no arguments and returns nothing.
 */
package app.ads.internal;

public interface Refreshable {

  void refresh();
}
