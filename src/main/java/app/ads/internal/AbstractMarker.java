/*
 * Empty abstract base type with no members, fields or behaviour of its own.
 */
package app.ads.internal;

public abstract class AbstractMarker {}
