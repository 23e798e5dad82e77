/*
 * Array helpers: growth sizes for int and long arrays, binary search over the sorted prefix of an
 * array, and null-safe equality.
 */
package okhttp3.internal;

class tj {
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Returns the smallest value of 2^i - 12, for i from 4 to 31, that is at least need. For
     * example, need 10 skips 4 and returns 20.
     */
    public static int idealIntArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            int total = (1 << i) - 12;
            if (need <= total) {
                return total;
            }
        }
        return need;
    }

    /**
     * Scales to bytes and back: need 6 becomes 24, which rounds up to 52, giving 13 ints.
     */
    public static int idealIntArraySize2(int need) {
        return idealIntArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        return idealIntArraySize(need * 8) / 8;
    }

    /**
     * Searches the first size entries, which must be ascending. A miss returns the bitwise
     * complement of the insertion point; for example, [1,3,5] with key 4 returns -3. The unsigned
     * shift keeps mid correct even if lo + hi overflows.
     */
    static int binarySearchInts(int[] data, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = data[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    static int binarySearchLongs(long[] data, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = data[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /**
     * True when both are null or the same object; otherwise it defers to a.equals(b).
     */
    public static boolean equalObjects(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
