/*
 * Turns a raw response body into a String for a listener: j decodes the body bytes using the
 * charset parameter of the Content-Type header, and E passes a string to the listener given at
 * construction.
 */
package okhttp3.internal;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class va5 extends n95 {

    private final s95 o;
    private final Object n = new Object();

    public va5 (int method, String url, s95 listener, r95 errorListener) {
        super(method, url, errorListener);
        this.o = listener;
    }

    protected void E (String response) {
        s95 listener;
        // The listener is read while holding the lock but called after leaving it, so the callback
        // never runs inside the synchronized block.
        synchronized (this.n) {
            listener = this.o;
        }
        listener.a(response);
    }

    protected void q (Object response) {
        throw new AbstractMethodError();
    }

    @Override
    protected final t95 j (f95 response) {
        String parsed;
        try {
            byte[] body = response.b;
            Map headers = response.c;
            // Charset comes from the Content-Type header, ISO-8859-1 when none is given
            String charset = "ISO-8859-1";
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    String[] params = contentType.split(";", 0);
                    // Index 0 is the media type itself, so only the parameters after the first ';'
                    // are scanned; for "text/html; charset=UTF-8" the pair is ["charset", "UTF-8"]
                    // and UTF-8 is used.
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(body, charset);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name ends up here and the body is decoded with the platform
            // default charset instead.
            parsed = new String(response.b);
        }
        return t95.b(parsed, ka5.b(response));
    }
}
