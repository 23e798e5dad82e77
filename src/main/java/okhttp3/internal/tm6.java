/*
 * Declares a marker interface that adds nothing to android.os.IInterface.
 */
package okhttp3.internal;

import android.os.IInterface;

public interface tm6 extends IInterface {
}
