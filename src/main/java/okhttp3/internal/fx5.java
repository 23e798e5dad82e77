/*
 * Joins ux5 and dx5 into one interface by redeclaring a, b and i with String and JSONObject
 * parameters.
 */
package okhttp3.internal;

import org.json.JSONObject;

public interface fx5 extends ux5, dx5 {
    @Override
    void a(String message);

    @Override
    void b(String key, String value);

    @Override
    void i(String event, JSONObject data);
}
