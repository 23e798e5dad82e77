/*
 * Supplies o with the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package okhttp3.internal;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class bx2 extends o {

    @Override
    public Random d() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        bc2.g(random, "current()");
        return random;
    }
}
