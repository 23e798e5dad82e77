/*
 * Declares the steps of one HTTP exchange: write the request headers, create the request body,
 * flush and finish, read the response headers, open the response body, or cancel.
 */
package okhttp3.internal;

import java.net.ProtocolException;

public interface m72 {
    void cancel();

    nl3 createRequestBody(okhttp3.m request, long contentLength);

    void finishRequest();

    void flushRequest();

    u63 openResponseBody(okhttp3.n response);

    okhttp3.n.a readResponseHeaders(boolean expectContinue) throws ProtocolException, lo3;

    void writeRequestHeaders(okhttp3.m request) throws zi;
}
