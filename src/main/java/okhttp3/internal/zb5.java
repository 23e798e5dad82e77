/*
 * Runnable that obtains an MD5 MessageDigest, passes it to ac5.c, and counts down ac5.e on every
 * path so that waiters on that latch are released.
 */
package okhttp3.internal;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

final class zb5 implements Runnable {
    zb5(yb5 owner) {
    }

    @Override // java.lang.Runnable
    public final void run() {
        CountDownLatch latch;
        try {
            ac5.c(MessageDigest.getInstance("MD5"));
        } catch (NoSuchAlgorithmException e) {
            latch = ac5.e;
            latch.countDown();
            return;
        } catch (Throwable t) {
            ac5.e.countDown();
            throw t;
        }
        latch = ac5.e;
        latch.countDown();
    }
}
