package app.ads.internal;

import java.io.Serializable;

/**
 * Abstract source of random ints whose shared Companion forwards nextInt calls to a default
 * instance. PlatformRandom.INSTANCE.defaultRandom() creates that instance once, during class
 * initialization.
 */
public abstract class RandomSource {
    public static final Default Companion = new Default(null);
    private static final RandomSource instance = PlatformRandom.INSTANCE.defaultRandom();

    public static final RandomSource getInstance() {
        return instance;
    }

    public static final class Default extends RandomSource implements Serializable {
        private Default() {
        }

        /**
         * The marker argument is ignored; it only selects this constructor.
         */
        public Default(DefaultArgs marker) {
            this();
        }

        @Override
        public int nextInt() {
            // Looks the instance up on every call, so Companion works even though it is built
            // before instance during static initialization.
            return RandomSource.getInstance().nextInt();
        }

        @Override
        public int nextInt(int i) {
            return RandomSource.getInstance().nextInt(i);
        }
    }

    public abstract int nextInt();

    public abstract int nextInt(int i);
}
