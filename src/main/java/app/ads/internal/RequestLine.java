/*
 * Builds an HTTP/1.1 request line from the method, a target and the version. Plain HTTP through an
 * HTTP proxy uses the full URL; otherwise only the encoded path and query are used, e.g. "GET
 * /a?b=1 HTTP/1.1".
 */
package app.ads.internal;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLine {
    public static String requestLine(Request request, Proxy.Type type) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (isProxyRequest(request, type)) {
            result.append(request.url());
        } else {
            result.append(requestPath(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    private static boolean isProxyRequest(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Without a query, the path alone is returned with no trailing '?'.
        return query != null ? path + '?' + query : path;
    }
}
