package okhttp3.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Yields every character index of the wrapped value's string, each as a new le5.
final class gc5 implements Iterator {
    final le5 c;
    private int b;

    gc5(le5 source) {
        c = source;
        b = 0;
    }

    @Override
    public final boolean hasNext() {
        // The bound is read through le5.b(c) on every call rather than fixed when the iterator is
        // created.
        return b < le5.b(c).length();
    }

    @Override
    public final Object next() {
        int index = this.b;
        if (index >= le5.b(c).length()) {
            throw new NoSuchElementException();
        }
        this.b = index + 1;
        // The index becomes the string, not the character, so "abc" yields "0", "1" and "2".
        String text = String.valueOf(index);
        return new le5(text);
    }
}
