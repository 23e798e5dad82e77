/*
 * A Splitter whose split call builds a new SplittingIterator for each request. It passes that
 * iterator itself, which carries the separator matcher, along with the options and the text.
 */
package app.ads.internal;

import java.util.Iterator;

final class RegexSplitterFactory implements Splitter {
    final SeparatorMatcher splitter;

    RegexSplitterFactory(final SeparatorMatcher splitter) {
        this.splitter = splitter;
    }

    @Override
    public final Iterator split(final SplitOptions options, final CharSequence charSequence) {
        return new SplittingIterator(this, options, charSequence);
    }
}
