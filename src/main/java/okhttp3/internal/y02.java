/*
 * Interface combining java.util.concurrent.Future with zr3 for the same result type.
 */
package okhttp3.internal;

import java.util.concurrent.Future;

public interface y02<R> extends Future<R>, zr3<R> {
}
