/*
 * Callable that waits for two vg2 values, first then second, casts both to String and pairs them
 * in an in8. An InterruptedException or ExecutionException from either get() passes to the caller,
 * and no in8 is built.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class gn8 implements Callable {
    public final vg2 a;
    public final vg2 b;

    public gn8(vg2 first, vg2 second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new in8((String) this.a.get(), (String) this.b.get());
    }
}
