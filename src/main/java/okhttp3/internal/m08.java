/*
 * Empty final class with no members, state or behavior.
 */
package okhttp3.internal;

public final class m08 {}
