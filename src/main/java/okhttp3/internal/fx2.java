/*
 * Declares one method, a, which takes no arguments and returns nothing.
 */
package okhttp3.internal;

interface fx2 {
    void a();
}
