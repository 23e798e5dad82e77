/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package app.ads.internal;

public interface Marker13 {
}
