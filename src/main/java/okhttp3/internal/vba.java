/*
 * Interface with two no-argument callbacks, u and z.
 */
package okhttp3.internal;

public interface vba {
    void u ();
    void z ();
}
