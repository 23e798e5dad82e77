package okhttp3.internal;

import android.content.Context;

/**
 * Builder that collects a Context and an optional string through chained setters; A then creates a
 * kp6 from both plus the parent component.
 */
final class ip6 implements du8 {
    private Context b;
    private String c;
    private final hn6 a;

    ip6(hn6 parentComponent, hp6 ignored) {
        this.a = parentComponent;
    }

    @Override
    public final eu8 A() {
        v2a.c(this.b, Context.class);
        // The string field stays null if a was never called, and it is passed on as is.
        return new kp6(this.a, this.b, this.c, null);
    }

    @Override
    public final du8 a(String str) {
        this.c = str;
        return this;
    }

    @Override
    public final du8 b(Context context) {
        // null check
        context.getClass();
        this.b = context;
        return this;
    }
}
