/*
 * Pairs a name with a list of string items, and create builds them as k7.
 */
package okhttp3.internal;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class g62 {
    public static g62 create(String name, List<String> items) {
        return new k7(name, items);
    }

    public abstract List<String> getItems();

    public abstract String getName();
}
