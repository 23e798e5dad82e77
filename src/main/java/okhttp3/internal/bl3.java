/*
 * Declares no members, so implementing it adds only a type.
 */
package okhttp3.internal;

public interface bl3 {}
