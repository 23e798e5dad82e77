/*
 * Fixed-size list that exposes the first f slots of array e, with g as a shared instance holding
 * zero elements. size and d both report f, a copies those f slots into a destination array, and m
 * returns the backing array itself rather than a copy.
 */
package app.ads.internal;

final class oe9 extends ed9 {
    static final ed9 g = new oe9(new Object[0], 0);
    final transient Object[] e;
    private final transient int f;

    oe9(Object[] e, int f) {
        this.e = e;
        this.f = f;
    }

    @Override
    final int a(Object[] destination, int destinationOffset) {
        // Copies exactly f elements and returns the next free offset, e.g. destinationOffset 2
        // with f 3 returns 5.
        System.arraycopy(this.e, 0, destination, destinationOffset, this.f);
        return destinationOffset + this.f;
    }

    @Override
    final int d() {
        return this.f;
    }

    @Override
    final int f() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index and size f go to ha9.a before the array is read.
        ha9.a(i, this.f, "index");
        Object obj = this.e[i];
        // getClass dereferences the element, so a null slot throws NullPointerException instead of
        // returning null.
        obj.getClass();
        return obj;
    }

    @Override
    final boolean j() {
        return false;
    }

    @Override
    final Object[] m() {
        return this.e;
    }

    @Override
    public final int size() {
        return this.f;
    }
}
