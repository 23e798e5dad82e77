/*
 * Empty final class declaring no fields, methods or constructors.
 */
package app.ads.internal;

public final class Placeholder {
}
