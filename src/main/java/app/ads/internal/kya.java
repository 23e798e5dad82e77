/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.ads.internal;

public final class kya {
}
