/*
 * Callback interface whose a receives a cs3 task with the same result type.
 */
package okhttp3.internal;

interface bka<TResult> {
    void a(cs3<TResult> task);
}
