/*
 * Plain holder for an HTTP status code, message, header list and body bytes.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.List;

public final class HttpResponseData {
    public final byte[] body;
    public final List headers;
    public final String message;
    public final int statusCode;

    public HttpResponseData(int i2, String str, List list, byte[] bArr) {
        this.statusCode = i2;
        this.message = str;
        // Null headers become an empty list; other lists are wrapped read-only, while the body
        // array is stored as given.
        this.headers = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.body = bArr;
    }
}
