/*
 * Callback that takes the task and tag from the stored yy8 and hands both to the target's o
 * method.
 */
package okhttp3.internal;

public final class qz8 implements h97 {
    public final yy8 a;

    public qz8(yy8 source) {
        this.a = source;
    }

    @Override
    public final void a(Object target) {
        yy8 future = this.a;
        vz8 listener3 = (vz8) target;
        Object task = future.a();
        String tag = future.b();
        listener3.o((oz8) task, tag);
    }
}
