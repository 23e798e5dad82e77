/*
 * Immutable pair of a library name and a version, both required to be non-null and exposed as the
 * first and second values of yf2. Equality accepts any yf2 whose two values match, so an instance
 * can equal other yf2 implementations.
 */
package okhttp3.internal;

final class m7 extends yf2 {
    private final String libraryName;
    private final String version;

    m7(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getFirstValue() {
        return this.libraryName;
    }

    @Override
    public String getSecondValue() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof yf2) {
            yf2 that = (yf2) o;
            return this.libraryName.equals(that.getFirstValue()) && this.version.equals(that.getSecondValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the constant 1000003 as ((h(name) ^ 1000003) * 1000003) ^
        // h(version), with int overflow wrapping.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
