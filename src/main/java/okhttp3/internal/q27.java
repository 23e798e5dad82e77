/*
 * Declares six void callbacks for implementers; only g takes arguments, a d76 record and two
 * strings.
 */
package okhttp3.internal;

public interface q27 {
    void A();

    void g(d76 record, String first, String second);

    void k();

    void l();

    void u();

    void z();
}
