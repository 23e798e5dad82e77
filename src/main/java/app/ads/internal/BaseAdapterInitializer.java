/*
 * Abstract adapter base whose subclasses must implement initialize, which receives a context, an
 * init-status handle and two maps of extra settings.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Map;

public abstract class BaseAdapterInitializer extends AdapterBase {
    public abstract void initialize(
        Context context, AdapterInitHandle status, Map<String, Object> extras, Map<String, String> other
    );
}
