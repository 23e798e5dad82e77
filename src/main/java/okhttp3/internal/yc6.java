/*
 * Deferred JSON writer that keeps a level and a map and, when asked to write, passes both with the
 * JsonWriter to ad6.access$1300.
 */
package okhttp3.internal;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class yc6 implements zc6 {
    
    public final int a;
    public final Map b;
    
    public yc6(int level, Map values) {
        this.a = level;
        this.b = values;
    }
    
    @Override
    public final void a(JsonWriter writer) throws IOException {
        ad6.access$1300(a, b, writer);
    }
}
