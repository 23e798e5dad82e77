/*
 * Empty final class with no fields, constructors or methods declared.
 */
package okhttp3.internal;

public final class z66 {
}
