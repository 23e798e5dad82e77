/*
 * ReflectionTask that passes two stored counters, a context and a view to a reflected static
 * method. It then writes the returned counters back into the caller's map under keys 1 and 2 and
 * records two values in the report. Because the map is updated in place, later runs that share it
 * start from the new counters.
 */
package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public final class CounterReflectionTask extends ReflectionTask {
    private final Map playerCounters;
    private final View adView;
    private final Context context;

    public CounterReflectionTask(AdEnvironment environment, String str, String str2, com.google.android.gms.internal.ads.j0 j0Var, int i, int i2, Map map, View view, Context context2) {
        super(environment, "7qOZVP58PfP3kLkbSBo98onihlohkIEpZC40FvE5nnCJ8ryn0NERK9JAnlww55zq", "SMlMtXlmmVOvXq6duZH+7FPPUFZIDE9Q3ePFHB1yo/r=", j0Var, i, 85);
        this.playerCounters = map;
        this.adView = view;
        this.context = context2;
    }

    /**
     * A key missing from the map reads as Long.MIN_VALUE, and that value is passed to the invoked
     * method in place of a counter.
     */
    private final long getCounter(int i) {
        Map map = this.playerCounters;
        Integer valueOf = i;
        return map.containsKey(valueOf) ? ((Long) this.playerCounters.get(valueOf)).longValue() : Long.MIN_VALUE;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        long counter = getCounter(1);
        long counter2 = getCounter(2);
        Context context2 = this.context;
        // When no context was given, the environment's context is used instead.
        if (context2 == null) {
            context2 = environment.getContext();
        }
        // The reflected call returns the two reported values interleaved with the updated counters
        long[] updated = (long[]) method.invoke(null, new long[]{counter, counter2}, context2, this.adView);
        // Indexes 0 and 2 are the reported values, and indexes 1 and 3 are the new counters for
        // keys 1 and 2. An array shorter than four elements throws here.
        long primary = updated[0];
        this.playerCounters.put(1, Long.valueOf(updated[1]));
        long secondary = updated[2];
        this.playerCounters.put(2, Long.valueOf(updated[3]));
        // Locking on the report makes both values appear together to any other code that
        // synchronizes on it.
        synchronized (report) {
            report.putPrimary(primary);
            report.putSecondary(secondary);
        }
    }
}
