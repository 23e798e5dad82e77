/*
 * Error type that adds response details to the base error's JSON form and prints itself as
 * indented JSON.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseError extends BaseError {
    private final ResponseDetails responseInfo;

    public ResponseError(int i, String str, String str2, BaseError baseError, ResponseDetails responseDetails) {
        super(i, str, str2, baseError);
        this.responseInfo = responseDetails;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        ResponseDetails responseInfo = getResponseInfo();
        // A missing response is recorded as the string null instead of being left out, so the key
        // is always present.
        if (responseInfo == null) {
            json.put("Response Info", "null");
        } else {
            json.put("Response Info", responseInfo.toJson());
        }
        return json;
    }

    public ResponseDetails getResponseInfo() {
        return this.responseInfo;
    }

    public String toString() {
        try {
            // Uses two-space indentation; on JSONException it returns a fixed message instead of
            // throwing from toString.
            return toJson().toString(2);
        } catch (JSONException unused) {
            return "Error forming toString output.";
        }
    }
}
