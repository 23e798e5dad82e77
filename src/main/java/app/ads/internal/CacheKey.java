/*
 * Key whose equality and hash cover the type, the full contents of data, the offset and the
 * length, so that equal keys behave alike in hash-based collections.
 */
package app.ads.internal;

import java.util.Arrays;

/**
 * Value compared by its type, byte data, offset and length.
 */
public final class CacheKey {
    public final int type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public CacheKey(int type, byte[] data, int offset, int length) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && CacheKey.class == other.getClass()) {
            CacheKey that = (CacheKey) other;
            boolean typeMatch = this.type == that.type;
            boolean offsetMatch = this.offset == that.offset;
            boolean lengthMatch = this.length == that.length;
            // Arrays.equals compares every element of both arrays, not just the
            // offset..offset+length window, and it treats two null arrays as equal.
            boolean dataMatch = Arrays.equals(this.data, that.data);
            return typeMatch && offsetMatch && lengthMatch && dataMatch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over the same four fields that equals compares, so equal keys
        // always hash alike. For example, type 1, null data, offset 0 and length 0 give
        // (31+0)*31=961, then 961*31=29791, plus 0 = 29791.
        int result = type * 31;
        int dataHash = Arrays.hashCode(data);
        result = (result + dataHash) * 31;
        result = (result + offset) * 31;
        return result + length;
    }
}
