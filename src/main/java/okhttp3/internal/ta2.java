/*
 * Steps through an int progression, keeping the next value in e and a has-more flag in d.
 */
package okhttp3.internal;

import java.util.NoSuchElementException;

/* Iterator over an int progression from first to last with the given step. */
public final class ta2 extends ra2 {
    private final int b;
    private final int c;
    private boolean d;
    private int e;

    public ta2(int first, int last, int step) {
        this.b = step;
        this.c = last;
        boolean hasMore = true;
        // The progression is empty when first lies beyond last in the step's direction, e.g. 5 to
        // 1 with step 1.
        if (step > 0 ? first > last : first < last) {
            hasMore = false;
        }
        this.d = hasMore;
        this.e = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.d;
    }

    @Override
    public int nextInt() {
        int current = this.e;
        // When last is reached, the flag is cleared so last is returned once, and another call
        // throws.
        if (current != this.c) {
            this.e = this.b + current;
        } else if (this.d) {
            this.d = false;
        } else {
            throw new NoSuchElementException();
        }
        return current;
    }
}
