/*
 * Empty final class with no fields, methods or behavior.
 */
package okhttp3.internal;

public final class dwa {
}
