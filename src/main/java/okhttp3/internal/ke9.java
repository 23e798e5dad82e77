/*
 * Collection type that can also expose a Set through u.
 */
package okhttp3.internal;

import java.util.Collection;
import java.util.Set;

public interface ke9 extends Collection {

    Set u();
}
