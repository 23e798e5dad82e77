/*
 * ListIterator over the list held by a wb9 owner, built on tb9. Each operation first calls a, then
 * delegates to the underlying list iterator b. add also raises a counter kept in the owner's g
 * through xb9, and calls the owner's d when the owner was empty before the insert.
 */
package okhttp3.internal;

import java.util.List;
import java.util.ListIterator;

final class vb9 extends tb9 implements ListIterator {

    final wb9 e;

    vb9 (wb9 owner) {
        super(owner);
        this.e = owner;
    }

    public vb9 (wb9 owner, int index) {
        // Starts the delegate at index, so the first next returns the element at that position.
        super(owner, ((List) owner.c).listIterator(index));
        this.e = owner;
    }

    @Override
    public void add (Object object) {
        // Emptiness is sampled before the insert, so d runs only when the owner goes from empty to
        // holding one element.
        boolean empty = this.e.isEmpty();
        this.a();
        ((ListIterator) b).add(object);
        // The counter rises by exactly one per add, for example from 3 to 4.
        xb9.p(this.e.g, xb9.j(this.e.g) + 1);
        if (empty) {
            this.e.d();
        }

    }

    @Override
    public boolean hasPrevious () {
        this.a();
        return ((ListIterator) b).hasPrevious();
    }

    @Override
    public int nextIndex () {
        this.a();
        return ((ListIterator) b).nextIndex();
    }

    @Override
    public Object previous() {
        this.a();
        return ((ListIterator) b).previous();
    }

    @Override
    public int previousIndex () {
        this.a();
        return ((ListIterator) b).previousIndex();
    }

    @Override
    public void set (Object object) {
        this.a();
        ((ListIterator) b).set(object);
    }
}
