/*
 * Interface of five methods over key-value entries, offering Map and Collection views.
 */
package okhttp3.internal;

import java.util.Collection;
import java.util.Map;

public interface zd9 {
    Map y();

    void t();

    Collection B();

    boolean a(Object key, Object value);

    int k();
}
