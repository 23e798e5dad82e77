/*
 * Writes the request over the chain's codec and reads back the response. The steps run in order:
 * request headers go out first, then the body if the method allows one and any Expect:
 * 100-continue check has passed, then the request is finished and response headers are read,
 * skipping one stray 100 response. A body is then attached from the codec. When the class is built
 * for web sockets, a 101 response gets the fixed a14.c body instead. Any throwable is rethrown
 * unchecked through sneakyThrow.
 */
package okhttp3.internal;

import java.net.ProtocolException;

public final class tb implements okhttp3.j {

    private final boolean a;

    public tb(boolean forWebSocket) {

        this.a = forWebSocket;
    }

    @Override
    public okhttp3.n a(okhttp3.j.a chain) {
        try {
            t33 realChain = (t33) chain;
            m72 httpCodec = realChain.i();
            fo3 streamAllocation = realChain.k();
            s33 connection = (s33) realChain.g();
            okhttp3.m request = realChain.e();

            // Taken before any bytes are written, and later stamped on the response as its sent
            // time.
            long sentRequestMillis = System.currentTimeMillis();

            realChain.h().o(realChain.f());
            httpCodec.b(request);
            realChain.h().n(realChain.f(), request);

            okhttp3.n.a responseBuilder = null;
            // A body is only considered when r72.b accepts the method and the request actually
            // carries one.
            if (r72.b(request.f()) && request.a() != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equalsIgnoreCase(request.c("Expect"))) {
                    httpCodec.e();
                    realChain.h().s(realChain.f());
                    // A non-null builder here means the server answered before the body went out,
                    // so the body is never written.
                    responseBuilder = httpCodec.d(true);
                }

                if (responseBuilder == null) {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    realChain.h().m(realChain.f());
                    long contentLength = request.a().a();
                    // Wraps the codec's sink so requestBodyOut.f counts every byte the body
                    // writes.
                    tb.a requestBodyOut =
                            new tb.a(httpCodec.f(request, contentLength));
                    la bufferedRequestBody = ks2.a(requestBodyOut);

                    request.a().f(bufferedRequestBody);
                    // The body is closed before its byte count is reported on the next line.
                    bufferedRequestBody.close();
                    realChain.h().l(realChain.f(), requestBodyOut.f);
                } else if (!connection.n()) {
                    streamAllocation.j();
                }
            }

            // Finishes the request once the headers and any body have been written.
            httpCodec.a();

            // Still null when no 100-continue exchange happened or the body was sent, so response
            // headers are read now.
            if (responseBuilder == null) {
                realChain.h().s(realChain.f());
                responseBuilder = httpCodec.d(false);
            }

            okhttp3.n response = responseBuilder
                    .p(request)
                    .h(streamAllocation.d().k())
                    .q(sentRequestMillis)
                    .o(System.currentTimeMillis())
                    .c();

            int code = response.c();
            if (code == 100) {
                // server sent a 100-continue even though we did not request one.
                // try again to read the actual response
                response = httpCodec.d(false)
                        .p(request)
                        .h(streamAllocation.d().k())
                        .q(sentRequestMillis)
                        .o(System.currentTimeMillis())
                        .c();

                code = response.c();
            }

            realChain.h().r(realChain.f(), response);

            // Only when this instance was built with forWebSocket and the code is 101 does the
            // response skip the codec's body.
            if (a && code == 101) {
                response = response.t()
                        .b(a14.c)
                        .c();
            } else {
                response = response.t()
                        .b(httpCodec.c(response))
                        .c();
            }

            // Either side sending Connection: close leads to streamAllocation.j().
            if ("close".equalsIgnoreCase(response.w().c("Connection"))
                    || "close".equalsIgnoreCase(response.k("Connection"))) {
                streamAllocation.j();
            }

            // A 204 or 205 must carry no body, so a length such as 10 makes this throw
            // ProtocolException.
            if ((code == 204 || code == 205) && response.a().b() > 0) {
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + response.a().b());
            }

            return response;
        } catch (Throwable thrown) {
            // Checked exceptions such as ProtocolException escape without being declared on a().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sink wrapper that keeps a running total of written bytes in f.
     */
    static final class a extends vy1 {
        long f;

        a(nl3 delegate) {
            super(delegate);
        }

        @Override
        public void write(ia source, long byteCount) {
            super.write(source, byteCount);
            // Counted only after the delegate's write returns, so a write that throws adds
            // nothing.
            f += byteCount;
        }
    }
}
