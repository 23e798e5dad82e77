/*
 * Gives the interface a shared DEFAULT instance backed by Defaults2Impl.
 */
package app.ads.internal;

public interface Defaults2 {
  Defaults2 DEFAULT = new Defaults2Impl();
}
