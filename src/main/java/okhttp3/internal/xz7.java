/*
 * Function that applies a JSONObject to holder field c through p08.a and returns that same holder
 * instance.
 */
package okhttp3.internal;

import org.json.JSONObject;

public final class xz7 implements w99 {
    public final j08 a;

    public xz7(j08 holder) {
        this.a = holder;
    }

    @Override
    public final Object apply(Object obj) {
        j08 holder = this.a;
        p08.a(holder.c, (JSONObject) obj);
        return holder;
    }
}
