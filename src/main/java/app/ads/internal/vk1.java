/*
 * Empty marker interface with no methods, fields or constants of its own.
 */
package app.ads.internal;

public interface vk1 {}
