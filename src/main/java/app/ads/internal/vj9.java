/*
 * Empty marker interface that declares no methods or constants of its own.
 */
package app.ads.internal;

public interface vj9 {}
