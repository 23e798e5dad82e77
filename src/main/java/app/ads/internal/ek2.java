/*
 * Marker interface that declares no methods of its own.
 */
package app.ads.internal;

public interface ek2 {

}
