/*
 * Immutable ordering of the ints 0..n-1 with random insert and remove. The constructor fills
 * reverse as the inverse array, so reverse[v] is v's position and getNext or getPrevious work in
 * constant time. insert and remove return new instances whose Random is seeded from this one, so a
 * chain of edits is fixed once the first Random's state is.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    private final int[] permutation;
    private final Random random;
    private final int[] reverse;

    public Permutation(int i) {
        this(0, new Random());
    }

    private Permutation(int[] permutation, Random random) {
        this.permutation = permutation;
        this.random = random;
        this.reverse = new int[permutation.length];
        // Each value must lie in 0..length-1; an out-of-range value throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < permutation.length; i++) {
            this.reverse[permutation[i]] = i;
        }
    }

    private Permutation(int i, Random random) {
        this(new int[0], random);
    }

    public final int getFirst() {
        int[] order = this.permutation;
        if (order.length > 0) {
            return order[0];
        }
        return -1;
    }

    public final int getLast() {
        int[] order = this.permutation;
        int length = this.permutation.length;
        if (length > 0) {
            return order[order.length - 1];
        }
        return -1;
    }

    public final int size() {
        return this.permutation.length;
    }

    /**
     * Example: order [2,0,1] gives reverse [1,2,0]; getNext(0) returns order[2] = 1, while
     * getNext(1) is already at the end and returns -1.
     */
    public final int getNext(int i) {
        int[] positions = this.reverse;
        int next = positions[i] + 1;
        int[] order = this.permutation;
        if (next < order.length) {
            return order[positions[i] + 1];
        }
        return -1;
    }

    public final int getPrevious(int i) {
        int previous = this.reverse[i] - 1;
        if (previous >= 0) {
            return this.permutation[previous];
        }
        return -1;
    }

    public final Permutation split() {
        return new Permutation(0, new Random(this.random.nextLong()));
    }

    public final Permutation insert(int index, int count) {
        int[] insertPositions = new int[count];
        int[] insertValues = new int[count];
        // random insertion points and a random order of the new values
        for (int i = 0; i < count; i++) {
            insertPositions[i] = this.random.nextInt(this.permutation.length + 1);
            int swapIndex = this.random.nextInt(i + 1);
            insertValues[i] = insertValues[swapIndex];
            insertValues[swapIndex] = i;
        }
        Arrays.sort(insertPositions);
        int[] result = new int[(this.permutation.length + count)];
        int sourceIndex = 0;
        int insertedCount = 0;
        for (int i = 0; i < this.permutation.length + count; i++) {
            // New values go in while the next sorted position equals sourceIndex, without
            // advancing it; otherwise an old value is copied, raised by count. Example: [0,1] with
            // count 1 and position 1 gives [1,0,2].
            if (insertedCount >= count || sourceIndex != insertPositions[insertedCount]) {
                int[] order = this.permutation;
                int nextSource = sourceIndex + 1;
                int value = order[sourceIndex];
                result[i] = value;
                if (value >= 0) {
                    result[i] = value + count;
                }
                sourceIndex = nextSource;
            } else {
                result[i] = insertValues[insertedCount];
                insertedCount++;
            }
        }
        return new Permutation(result, new Random(this.random.nextLong()));
    }

    /**
     * Drops the values 0..count-1 and lowers the rest by count, undoing an insert of the same
     * count. Example: [1,0,2] with count 1 gives [0,1].
     */
    public final Permutation remove(int index, int count) {
        int[] result = new int[(this.permutation.length - count)];
        int removedCount = 0;
        for (int i = 0; i < this.permutation.length; i++) {
            int[] order = this.permutation;
            int value = order[i];
            if (value < 0 || value >= count) {
                result[i - removedCount] = value >= 0 ? value - count : order[i];
            } else {
                removedCount++;
            }
        }
        return new Permutation(result, new Random(this.random.nextLong()));
    }
}
