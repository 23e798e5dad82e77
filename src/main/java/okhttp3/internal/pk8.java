/*
 * Callable that waits on each future in list order and lets every non-null jk8 result act on the
 * shared target, which it then returns.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class pk8 implements Callable {
    public final List a;
    public final Object b;

    public pk8(List futures, Object target) {
        this.a = futures;
        this.b = target;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // waits for every future and hands the target to each non-null result
        Iterator iterator = this.a.iterator();
        while (iterator.hasNext()) {
            // Any exception thrown by get ends the loop, so consumers from later futures are never
            // applied.
            jk8 consumer = (jk8) ((vg2) iterator.next()).get();
            if (consumer != null) {
                consumer.a(this.b);
            }
        }
        return this.b;
    }
}
