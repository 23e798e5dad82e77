/*
 * Wraps a JSONArray as a kd2 value, checked with bc2.h on construction, whose a() returns the
 * array's JSON text.
 */
package app.ads.internal;

import org.json.JSONArray;

public final class jd2 extends kd2 {
    private final JSONArray a;

    public jd2(final JSONArray jsonArray) {
        super(null);
        bc2.h(jsonArray, "value");
        this.a = jsonArray;
    }

    @Override
    public String a() {
        final String string = this.a.toString();
        bc2.g((Object)string, "value.toString()");
        return string;
    }
}
