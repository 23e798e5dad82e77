/*
 * Supplies separator positions for SplittingIteratorBase, treating each single character accepted
 * by the factory's matcher as one separator.
 */
package app.ads.internal;

final class SplittingIterator extends SplittingIteratorBase {
    final RegexSplitterFactory splitter;

    SplittingIterator(RegexSplitterFactory splitter, SplitStrategy strategy, CharSequence toSplit) {
        super(strategy, toSplit);
        this.splitter = splitter;
    }

    final int separatorStart(int start) {
        int length = this.toSplit.length();
        Preconditions.checkElementIndex(start, length, "index");

        // Linear scan; for "a,b" with a comma matcher, separatorStart(0) returns 1 and
        // separatorEnd(1) returns 2, while no match returns -1.
        for(int index = start; index < length; ++index) {
            if (this.splitter.splitter.matches(this.toSplit.charAt(index))) {
                return index;
            }
        }

        return -1;
    }

    final int separatorEnd(int separatorPosition) {
        return separatorPosition + 1;
    }
}
