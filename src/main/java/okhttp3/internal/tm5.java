/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package okhttp3.internal;

public final class tm5 {}
