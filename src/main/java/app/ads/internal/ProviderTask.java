/*
 * Runs a reflected static method on the items taken from the ListHolder and stores the integer
 * result, converted by ValueConverter, in the task's sink. The constructor passes fixed strings
 * and a fixed code to ReflectionTask along with the builder and index.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

import com.google.android.gms.internal.ads.SignalsBuilder;

public final class ProviderTask extends ReflectionTask {
    private final ListHolder provider;

    public ProviderTask(Environment2 environment, String name, String descriptor, SignalsBuilder builder, int index, int code, ListHolder provider) {
        super(environment, "tfuuP59pzWN+H8zv1geT3jADiBKBGMQRjmCPoIvL5f45Lvl5qgJ0PgBqZF4WPnQj", "MIrDuKB7N0O22daoYjLtFOJg5TtVRHK1+0ktwmGNtdU=", builder, index, 94);
        this.provider = provider;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // The method is invoked with a null receiver, so it must be static; a null result fails on
        // unboxing and a non-Integer one on the cast.
        int value = ((Integer) this.method.invoke(null, this.provider.takeItems())).intValue();
        // The value is written while holding the sink's monitor.
        synchronized (this.sink) {
            this.sink.setValue(ValueConverter.toValue(value));
        }
    }
}
