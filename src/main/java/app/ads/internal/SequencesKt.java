/*
 * Static facade over sequence operations: each method forwards its arguments unchanged and returns
 * the result, adding no checks, state or work of its own. Every call except asSequence goes to
 * SequenceOperations; asSequence goes to IteratorSequences. Laziness, the handling of a negative n
 * or an out-of-range index, and any exceptions all come from those targets.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SequencesKt extends SequenceOperations {
    public static Sequence asSequence(Iterator $this$asSequence) {
        return IteratorSequences.asSequence($this$asSequence);
    }

    public static Iterable asIterable(Sequence $this$asIterable) {
        return SequenceOperations.asIterable($this$asIterable);
    }

    public static boolean contains(Sequence $this$contains, Object element) {
        return SequenceOperations.contains($this$contains, element);
    }

    public static int count(Sequence $this$count) {
        return SequenceOperations.count($this$count);
    }

    public static Sequence take(Sequence $this$take, int n) {
        return SequenceOperations.take($this$take, n);
    }

    public static Object elementAt(Sequence $this$elementAt, int index) {
        return SequenceOperations.elementAt($this$elementAt, index);
    }

    public static Sequence filter(Sequence $this$filter, Predicate3 predicate) {
        return SequenceOperations.filter($this$filter, predicate);
    }

    public static Sequence filterNotNull(Sequence $this$filterNotNull) {
        return SequenceOperations.filterNotNull($this$filterNotNull);
    }

    public static Object first(Sequence $this$first) {
        return SequenceOperations.first($this$first);
    }

    /**
     * map takes its transform as a Predicate3, the same type filter uses for its predicate.
     */
    public static Sequence map(Sequence $this$map, Predicate3 transform) {
        return SequenceOperations.map($this$map, transform);
    }

    /**
     * mask and marker are passed through as given, so any choice of default values for the other
     * parameters is made by SequenceOperations.joinToString; callers must handle the declared
     * IOException.
     */
    public static String joinToString(Sequence $this$joinToString, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Predicate3 transform, int mask, Object marker) throws IOException {
        return SequenceOperations.joinToString($this$joinToString, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static Sequence takeWhile(Sequence $this$takeWhile, Predicate3 predicate) {
        return SequenceOperations.takeWhile($this$takeWhile, predicate);
    }

    public static Sequence dropWhile(Sequence $this$dropWhile, Predicate3 predicate) {
        return SequenceOperations.dropWhile($this$dropWhile, predicate);
    }

    public static Object maxWith(Sequence $this$maxWith, Comparator comparator) {
        return SequenceOperations.maxWith($this$maxWith, comparator);
    }

    public static List toList(Sequence $this$toList) {
        return SequenceOperations.toList($this$toList);
    }

    public static Set toSet(Sequence $this$toSet) {
        return SequenceOperations.toSet($this$toSet);
    }

    public static Sequence plus(Sequence $this$plus, Sequence elements) {
        return SequenceOperations.plus($this$plus, elements);
    }
}
