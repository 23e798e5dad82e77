/*
 * Holds lookup tables indexed by an outer index i: per-i offsets, limits and groups, plus a masks
 * table indexed by i, a group entry j and an item k. The getters return single cells, so
 * out-of-range indices throw ArrayIndexOutOfBoundsException. getCommonFlags combines the low bits
 * of masks with the item types of groups[i] entry j into one flag value.
 */
package app.ads.internal;

import java.util.Arrays;

public final class FieldLayout {

    private final String[] strings;

    private final int[] offsets;

    private final int[] limits;

    private final int[][][] masks;

    private final GroupArray[] groups;

    private final GroupArray root;


    /**
     * The arrays are stored as given without copying, so later changes made by the caller show
     * through the getters.
     */
    FieldLayout(String[] strings, int[] offsets, GroupArray[] groups, int[] limits, int[][][] masks, GroupArray root) {
        this.strings = strings;
        this.offsets = offsets;
        this.groups = groups;
        this.masks = masks;
        this.limits = limits;
        this.root = root;
    }

    public final int getFlag(int i, int j, int k) {
        return masks[i][j][k];
    }

    public final int getOffset(int index) {
        return offsets[index];
    }

    public final GroupArray getGroup(int i) {
        return this.groups[i];
    }

    /**
     * Lowest masked flag over the matching entries, capped by the limit when their types differ.
     */
    public final int getCommonFlags(final int i, final int j, final boolean flag) {
        int length = this.groups[i].get(j).length;
        // Sized for the case where every entry matches; Arrays.copyOf below trims it to the count
        // that actually matched.
        int[] indices = new int[length];
        int pos = 0;
        int count = 0;
        for (int k = 0; k < length; k++) {
            // Low three bits equal to 4 mark the entry as matching; example: 0x1C & 7 = 4. With the
            // flag set, 3 (an entry that exceeds the capabilities) matches too.
            if ((masks[i][j][k] & 7) == 4 || flag && (masks[i][j][k] & 7) == 3) {
                indices[count] = k;
                count++;
            }
        }
        int[] matched = Arrays.copyOf(indices, count);
        String first = null;
        boolean notEquals = false;
        int seen = 0;
        // Starts at 16 and only decreases through Math.min, so the result never exceeds 16; with
        // no matching entries the loop is skipped and 16 is returned.
        int support = 16;
        while (pos < matched.length) {
            int index = matched[pos];
            String str = this.groups[i].get(j).getItem(index).type;
            int next = seen + 1;
            // The first matched entry's type becomes the reference, and each later type is
            // compared with it through EqualityUtil.areEqual.
            if (seen == 0) {
                first = str;
            } else {
                notEquals |= !EqualityUtil.areEqual(first, str);
            }
            // Masking with 0x18 keeps bits 3 and 4 only, giving 0, 8, 16 or 24; example: 0x1C &
            // 0x18 = 24, and min(16, 24) leaves 16.
            support = Math.min(support, masks[i][j][pos] & 0x18);
            pos++;
            seen = next;
        }
        // limits is consulted only when the matched types differ; for example support 16 with
        // limits[i] = 8 yields 8.
        if (notEquals) {
            return Math.min(support, limits[i]);
        }
        return support;
    }

    public final GroupArray getRoot() {
        return this.root;
    }
}
