/*
 * Declares a one-method contract turning a zk6 request into a result object.
 */
package okhttp3.internal;

interface ja6 {
    Object a(zk6 request);
}
