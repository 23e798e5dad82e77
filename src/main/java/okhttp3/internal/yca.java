/*
 * Callback interface of thirteen methods; all except e take a wca first, and n receives a request,
 * a response, an IOException and a flag together.
 */
package okhttp3.internal;

import java.io.IOException;

public interface yca {
    void a(wca call, d6a connection);

    void c(wca call, int retry);

    void e(qu6 redirect, xca result);

    void g(wca call, int major, long minor);

    void h(wca call, g85 request, f6a stat);

    void i(wca call, Object obj, long timestamp);

    void l(wca call, hj6 headers);

    void m(wca call, nt6 uri, nt6 uri2, int status);

    void n(wca call, fra request, kra response, IOException e, boolean recovered);

    void o(wca call, wq7 value);

    void p(wca call, g85 stat, f6a b);

    void q(wca call, kra response);

    void r(wca call, int major, long minor, long minor1);
}
