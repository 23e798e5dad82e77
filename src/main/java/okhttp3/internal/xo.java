/*
 * Declares no methods, so implementing it adds only a type.
 */
package okhttp3.internal;

public interface xo {}
