/*
 * jc9 subclass over an nc9 whose a(index) creates a new lc9 for that index.
 */
package okhttp3.internal;

final class fc9 extends jc9 {
    final nc9 f;

    fc9(nc9 owner) {
        super(owner, null);
        this.f = owner;
    }

    @Override
    final Object a(int index) {
        return new lc9(this.f, index);
    }
}
