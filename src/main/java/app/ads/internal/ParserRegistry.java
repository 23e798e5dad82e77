/*
 * Collects image header parsers in insertion order.
 */
package app.ads.internal;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    public void addParser(ImageHeaderParser imageHeaderParser) {
        // Additions are synchronized on the instance, so concurrent adds do not corrupt the list.
        synchronized (this) {
            this.parsers.add(imageHeaderParser);
        }
    }

    public List<ImageHeaderParser> getParsers() {
        List<ImageHeaderParser> list;
        synchronized (this) {
            list = this.parsers;
        }
        // Hands out the backing list itself, so later additions show through it.
        return list;
    }
}
