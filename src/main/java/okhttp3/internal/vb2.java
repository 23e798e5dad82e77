/*
 * Contract over request and response objects: d maps a request to a response, and e takes both a
 * cached and a network response.
 */
package okhttp3.internal;

public interface vb2 {
    void a();
    void b(okhttp3.m request);
    nb c(okhttp3.n response);
    okhttp3.n d(okhttp3.m request);
    void f(ob strategy);
    void e(okhttp3.n cached, okhttp3.n network);
}
