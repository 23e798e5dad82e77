/*
 * bv5 adapter that casts the widget to bj6 and passes it, with its params, to ci7.c.
 */
package okhttp3.internal;

import java.util.Map;

public final class yh7 implements bv5 {
    public final ci7 a;

    public yh7(ci7 delegate) {
        this.a = delegate;
    }

    @Override
    public final void a(Object widget, Map params) {
        this.a.c((bj6) widget, params);
    }
}
