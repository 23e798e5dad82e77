/*
 * Abstract subclass of dd2 that declares no members of its own.
 */
package okhttp3.internal;

public abstract class zc2 extends dd2 {
}
