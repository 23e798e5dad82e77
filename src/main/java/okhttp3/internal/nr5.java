/*
 * Declares an empty final class with no fields or methods, which can only serve as a type or be
 * instantiated through its default constructor.
 */
package okhttp3.internal;

public final class nr5 {}
