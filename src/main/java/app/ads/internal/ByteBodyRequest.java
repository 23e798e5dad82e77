/*
 * Request with a fixed byte body and header map. Each delivered response is treated as a String
 * and goes first to the extra listener, then to the base class's handleResponse.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Map;

final class ByteBodyRequest extends BaseRequest {
    final byte[] body;
    final Map headers;
    final StringListener listener;

    ByteBodyRequest(RequestQueue requestQueue, int method, String url, ErrorListener errorListener, ResponseListener responseListener, byte[] body, Map headers, StringListener listener) {
        super(method, url, errorListener, responseListener);
        this.body = body;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public final byte[] getBody() {
        byte[] bytes = this.body;
        // A request built without a body reports null.
        if (bytes == null) {
            return null;
        }
        return bytes;
    }

    @Override
    protected final void handleResponse(String response) {
        // The extra listener runs before the base handling, so it sees the response first.
        this.listener.accept(response);
        super.handleResponse(response);
    }

    @Override
    public final Map getHeaders() {
        Map map = this.headers;
        // Null headers become an empty map, so callers can iterate without a null check.
        if (map == null) {
            return Collections.emptyMap();
        }
        return map;
    }

    @Override
    protected final void deliverResponse(Object obj) {
        // Any non-String object would throw ClassCastException here.
        handleResponse((String) obj);
    }
}
