/*
 * Immutable value holding a client version string and two flags: whether an advertising ID is
 * requested and whether Play Services is available. It compares by value against any
 * AdShieldOptions.
 */
package app.ads.internal;

final class AdShield2Options extends AdShieldOptions {
    private final String clientVersion;
    private final boolean advertisingIdRequested;
    private final boolean playServicesAvailable;

    AdShield2Options(String clientVersion, boolean advertisingIdRequested, boolean playServicesAvailable, AdShieldOptionsAccess access) {
        this.clientVersion = clientVersion;
        this.advertisingIdRequested = advertisingIdRequested;
        this.playServicesAvailable = playServicesAvailable;
    }

    @Override
    public final String getClientVersion() {
        return this.clientVersion;
    }

    @Override
    public final boolean isPlayServicesAvailable() {
        return this.playServicesAvailable;
    }

    @Override
    public final boolean isAdvertisingIdRequested() {
        return this.advertisingIdRequested;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical instance returns true before any getter is called.
        if (obj == this) {
            return true;
        }
        // Equality goes through the getters, so any AdShieldOptions implementation with the same
        // three values counts as equal, not only this class.
        if (obj instanceof AdShieldOptions) {
            AdShieldOptions other = (AdShieldOptions) obj;
            if (this.clientVersion.equals(other.getClientVersion()) && this.advertisingIdRequested == other.isAdvertisingIdRequested() && this.playServicesAvailable == other.isPlayServicesAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the three fields into one value, XOR-ing with the odd multiplier 1000003 and
     * multiplying at each step, so equal options hash equally. clientVersion must not be null.
     */
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes of true and false
        return ((this.clientVersion.hashCode() ^ 1000003) * 1000003 ^ (this.advertisingIdRequested ? 1231 : 1237)) * 1000003 ^ (this.playServicesAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AdShield2Options{clientVersion=" + this.clientVersion + ", shouldGetAdvertisingId=" + this.advertisingIdRequested + ", isGooglePlayServicesAvailable=" + this.playServicesAvailable + "}";
    }
}
