/*
 * Declares an empty final class rka with no fields or methods.
 */
package okhttp3.internal;

public final class rka {

}
