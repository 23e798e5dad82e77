package okhttp3.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface whose one method D2 takes three e82 values and an int and returns an IBinder.
 */
public interface dr5 extends IInterface {

   IBinder D2(e82 firstWrapper, e82 secondWrapper, e82 thirdWrapper, int value);
}
