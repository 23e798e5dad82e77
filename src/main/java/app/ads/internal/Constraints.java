/*
 * Holds the conditions a piece of work needs before it runs: network type, charging, device idle,
 * battery not low, storage not low, and content URI triggers with two delays. Values come from one
 * of three places: the Builder, which supplies defaults and drops options the SDK level cannot
 * support; a copy of another instance; or the setters. equals and hashCode cover every field. The
 * delays use -1 as their default.
 */
package app.ads.internal;

import android.os.Build;

public final class Constraints {

    /** A default {@link Constraints} instance. Contains default values. */
    public static final Constraints DEFAULT = new Builder().build();

    private NetworkType requiredNetworkType;

    private boolean requiresCharging;

    private boolean requiresDeviceIdle;

    private boolean batteryNotLow;

    private boolean requiresStorageNotLow;

    /**
     * Starts as a fresh empty trigger set, so hasContentUriTriggers and equals have an object to
     * call on before any setter runs.
     */
    private ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

    /** Default constructor */
    public Constraints() {
        // Sets the same defaults that the Builder starts from.
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        triggerContentUpdateDelay = -1;
        triggerMaxContentDelay = -1;
        contentUriTriggers = new ContentUriTriggers();
    }

    Constraints(Builder builder) {
        batteryNotLow = builder.batteryNotLow;
        // Charging is kept only from API 23 upward. On older releases it is forced to false, even
        // if the builder asked for it.
        requiresCharging = Build.VERSION.SDK_INT >= 23 && builder.requiresCharging;
        requiredNetworkType = builder.requiredNetworkType;
        requiresDeviceIdle = builder.requiresDeviceIdle;
        requiresStorageNotLow = builder.requiresStorageNotLow;
        // Triggers and delays are taken only from API 24. Below that, the field initializers leave
        // a fresh trigger set and both delays at -1.
        if (Build.VERSION.SDK_INT >= 24) {
            contentUriTriggers = builder.contentUriTriggers;
            triggerContentUpdateDelay = builder.triggerContentUpdateDelay;
            triggerMaxContentDelay = builder.triggerMaxContentDelay;
        }
    }

    /**
     * A copy constructor for {@link Constraints}. The trigger delays are not copied.
     */
    public Constraints(Constraints other) {
        batteryNotLow = other.batteryNotLow;
        requiresCharging = other.requiresCharging;
        requiredNetworkType = other.requiredNetworkType;
        requiresDeviceIdle = other.requiresDeviceIdle;
        requiresStorageNotLow = other.requiresStorageNotLow;
        // The same ContentUriTriggers object is assigned, so both instances refer to it.
        contentUriTriggers = other.contentUriTriggers;
    }

    public ContentUriTriggers getContentUriTriggers() {
        return contentUriTriggers;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    public long getTriggerContentUpdateDelay() {
        return triggerContentUpdateDelay;
    }

    public long getTriggerMaxContentDelay() {
        return triggerMaxContentDelay;
    }

    /**
     * @return {@code true} if at least one content URI trigger is set.
     */
    public boolean hasContentUriTriggers() {
        return contentUriTriggers.size() > 0;
    }

    /**
     * These are declared after the constructors, but their initializers run before any constructor
     * body. So -1 is the value whenever the copy constructor or an older SDK skips them.
     */
    private long triggerContentUpdateDelay = -1;
    private long triggerMaxContentDelay = -1;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class, not just assignability.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Constraints that = (Constraints) o;

        if (batteryNotLow != that.batteryNotLow) {
            return false;
        }
        if (requiresCharging != that.requiresCharging) {
            return false;
        }
        if (requiresDeviceIdle != that.requiresDeviceIdle) {
            return false;
        }
        if (requiresStorageNotLow != that.requiresStorageNotLow) {
            return false;
        }
        // Delays take part in equality. So a copy made with the copy constructor differs from its
        // source whenever the source had delays other than -1.
        if (triggerContentUpdateDelay != that.triggerContentUpdateDelay) {
            return false;
        }
        if (triggerMaxContentDelay != that.triggerMaxContentDelay) {
            return false;
        }
        if (requiredNetworkType != that.requiredNetworkType) {
            return false;
        }
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    public boolean requiresDeviceIdle() {
        return requiresDeviceIdle;
    }

    public boolean requiresBatteryNotLow() {
        return batteryNotLow;
    }

    public boolean requiresCharging() {
        return requiresCharging;
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, using the usual 31-multiplier scheme, so
        // equal instances get equal hashes.
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (batteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        // Mixes the high and low 32 bits of the long. For the default -1, -1 ^ 0xFFFFFFFF gives
        // 0xFFFFFFFF00000000, whose low int is 0, so a default delay adds nothing.
        result = 31 * result + (int) (triggerContentUpdateDelay ^ (triggerContentUpdateDelay >>> 32));
        result = 31 * result + (int) (triggerMaxContentDelay ^ (triggerMaxContentDelay >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    public boolean requiresStorageNotLow() {
        return requiresStorageNotLow;
    }

    public void setContentUriTriggers(ContentUriTriggers contentUriTriggers) {
        this.contentUriTriggers = contentUriTriggers;
    }

    public void setRequiredNetworkType(final NetworkType requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }

    public void setRequiresDeviceIdle(boolean requiresDeviceIdle) {
        this.requiresDeviceIdle = requiresDeviceIdle;
    }

    public void setRequiresBatteryNotLow(boolean batteryNotLow) {
        this.batteryNotLow = batteryNotLow;
    }

    /**
     * Unlike the Builder path, this setter does no SDK check, so charging can be required on any
     * release.
     */
    public void setRequiresCharging(boolean requiresCharging) {
        this.requiresCharging = requiresCharging;
    }

    public void setRequiresStorageNotLow(final boolean requiresStorageNotLow) {
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    public void setTriggerContentUpdateDelay(long triggerContentUpdateDelay) {
        this.triggerContentUpdateDelay = triggerContentUpdateDelay;
    }

    public void setTriggerMaxContentDelay(long triggerMaxContentDelay) {
        this.triggerMaxContentDelay = triggerMaxContentDelay;
    }

    /**
     * A {@link Builder} for {@link Constraints} objects.
     */
    public static final class Builder {
        /**
         * Starts from the same defaults as the no-argument constructor. Only the network type has
         * a setter here; the other fields change only through direct access within the package.
         */
        boolean batteryNotLow = false;
        boolean requiresCharging = false;
        NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        boolean requiresDeviceIdle = false;
        boolean requiresStorageNotLow = false;

        long triggerContentUpdateDelay = -1;
        long triggerMaxContentDelay = -1;
        ContentUriTriggers contentUriTriggers = new ContentUriTriggers();

        /**
         * Sets the {@link NetworkType}.
         *
         * @return The {@link Builder} instance
         */
        public Builder setRequiredNetworkType(final NetworkType requiredNetworkType) {
            this.requiredNetworkType = requiredNetworkType;
            return this;

        }

        /**
         * Builds a new {@link Constraints} instance.
         *
         * @return A new {@link Constraints} instance.
         */
        public Constraints build() {
            // The built instance receives the builder's own trigger object on API 24 and up. So
            // building twice from one builder shares that object between both results.
            return new Constraints(this);
        }
    }
}
