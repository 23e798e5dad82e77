/*
 * Callback that casts its argument to eh5 and passes it the dh5 given at construction through e0.
 */
package okhttp3.internal;

public final class qb7 implements h97 {

    public final dh5 a;

    public qb7(dh5 listener) {
        this.a = listener;
    }

    @Override
    public final void a(Object o) {
        eh5 holder = (eh5) o;
        holder.e0(a);
    }
}
