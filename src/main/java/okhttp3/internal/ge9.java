/*
 * Empty final class: it declares no fields or methods.
 */
package okhttp3.internal;

public final class ge9 {}
