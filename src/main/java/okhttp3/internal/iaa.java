/*
 * Declares two no-argument callbacks, k() and u(), neither returning a value.
 */
package okhttp3.internal;

public interface iaa {
    void k();
    void u();
}
