/*
 * Declares no fields or methods; only the implicit public no-argument constructor exists.
 */
package app.ads.internal;

public final class EmptyHolder22 {
}
