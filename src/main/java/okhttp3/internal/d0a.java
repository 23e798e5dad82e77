/*
 * Empty final class that declares no fields, constructors or methods.
 */
package okhttp3.internal;

public final class d0a {}
