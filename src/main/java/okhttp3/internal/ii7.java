/*
 * A singleton handler that casts the sender to bj6, logs a message and makes its N() view visible,
 * without reading the args map.
 */
package okhttp3.internal;

import android.view.View;

import java.util.Map;

public final class ii7 implements bv5 {
    public static final ii7 a = new ii7();

    private ii7() {
    }

    @Override
    public final void a(Object sender, Map args) {
        bj6 container = (bj6) sender;
        bd6.b("Show native ad policy validator overlay.");
        container.N().setVisibility(View.VISIBLE);
    }
}
