/*
 * OkHttp interceptor that opens a new stream on the chain's stream allocation and passes the
 * request on over that stream with the current connection.
 */
package app.ads.internal;

public final class RequestInterceptor implements okhttp3.Interceptor {
    public final okhttp3.OkHttpClient client;

    public RequestInterceptor(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        okhttp3.Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        // Non-GET requests get the extensive connection health check
        boolean z = !request.method().equals("GET");
        // The stream is created before proceed, so later interceptors receive it together with the
        // connection it was opened on.
        return realChain.proceed(request, streamAllocation, streamAllocation.newStream(this.client, chain, z), streamAllocation.connection());
    }
}
