/*
 * Provider that returns the string from b() of source a after passing it to v2a.b.
 */
package okhttp3.internal;

public final class u15 implements n2a {
    private final b05 a;

    public u15(b05 source) {
        this.a = source;
    }

    @Override // okhttp3.internal.n2a
    public final Object z() {
        String value = this.a.b();
        v2a.b(value);
        return value;
    }
}
