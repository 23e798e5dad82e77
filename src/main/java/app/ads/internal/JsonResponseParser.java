/*
 * Turns a JSON array result into a parse call on the owning processor, passing along the request
 * batch and response config captured at construction. Input that is not a JSONArray fails the
 * cast.
 */
package app.ads.internal;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonResponseParser implements Converter {
    public final JsonAdResponseProcessor owner;
    public final RequestBatch request;
    public final AdResponse2 config;

    public JsonResponseParser(JsonAdResponseProcessor owner, RequestBatch requestBatch, AdResponse2 adResponse2) {
        this.owner = owner;
        this.request = requestBatch;
        this.config = adResponse2;
    }

    @Override
    public final FutureResult convert(Object obj) throws JSONException {
        return this.owner.parseResponses(this.request, this.config, (JSONArray) obj);
    }
}
