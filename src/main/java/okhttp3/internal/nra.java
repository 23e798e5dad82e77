/*
 * Empty interface with no methods, usable only as a type.
 */
package okhttp3.internal;

public interface nra {}
