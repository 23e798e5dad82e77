/*
 * Binder interface with one call taking a wrapper, parameters and an int.
 */
package okhttp3.internal;

import android.os.IInterface;

public interface tb6 extends IInterface {

    qb6 L0(e82 objectWrapper, i06 params, int i);
}
