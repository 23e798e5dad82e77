/*
 * Chainable builder on i2a. b() stores a key and provider and returns this, and c() wraps the
 * accumulated super.a in a new r2a. The marker argument is ignored.
 */
package okhttp3.internal;

public final class q2a extends i2a {

    q2a(int capacity, p2a marker) {
        super(capacity);
    }

    public final q2a b(Object key, d3a provider) {
        super.a(key, provider);
        return this;
    }

    public final r2a c() {
        return new r2a(super.a, null);
    }

}
