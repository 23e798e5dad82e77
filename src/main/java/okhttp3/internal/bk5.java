/*
 * ud6 subclass that calls hk5.e on its owner before delegating cancel to the superclass, so hk5.e
 * runs on every cancel attempt whatever super.cancel returns.
 */
package okhttp3.internal;

final class bk5 extends ud6 {
    final hk5 c;

    bk5(hk5 owner) {
        super();
        c = owner;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        hk5.e(c);
        return super.cancel(mayInterruptIfRunning);
    }
}
