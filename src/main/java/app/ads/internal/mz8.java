/*
 * Abstract base that pairs tasks with input futures. Methods a and b create cz8 or lz8 objects
 * that capture this factory, the task and the inputs. Package-level static accessors expose the
 * executor, config and scheduled executor, and d returns a shared completed null future.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class mz8 {

    private final ScheduledExecutorService b;

    private final nz8 c;

    private final vi9 a;

    /**
     * Created once when the class loads and shared by every instance.
     */
    private static final vg2 d = li9.h(null);

    /**
     * Subclasses supply a string for each task.
     */
    protected abstract String f(Object task);

    public mz8(
            vi9 executor, ScheduledExecutorService scheduledExecutor, nz8 config) {
        this.a = executor;
        this.b = scheduledExecutor;
        this.c = config;
    }

    public final cz8 a(Object task, vg2... futures) {
        // Arrays.asList uses the caller's array as its backing store, so later writes to that
        // array show in the list.
        List<vg2> requiredInputs = Arrays.asList(futures);
        return new cz8(this, task, requiredInputs, null);
    }

    public final lz8 b(Object task, vg2 input) {
        // The single input is passed as the required input and also in two other lz8 argument
        // slots.
        List<vg2> requiredInputs = Collections.singletonList(input);
        return new lz8(
                this,
                task,
                null,
                input,
                requiredInputs,
                input,
                null);
    }

    static vi9 e(mz8 factory) {
        return factory.a;
    }

    static nz8 c(mz8 factory) {
        return factory.c;
    }

    static ScheduledExecutorService g(mz8 factory) {
        return factory.b;
    }

    static vg2 d() {
        return d;
    }
}
