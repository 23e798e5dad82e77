/*
 * Empty public class with no fields or methods.
 */
package okhttp3.internal;

public class ic {
}
