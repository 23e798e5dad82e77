/*
 * Builds a fingerprint string from a list of strings. Each entry is lowercased and the lines are
 * tokenized. HashSelector then adds entries to a priority queue ordered by HashComparator, with
 * bitCount as the queue capacity. Each queued key is hashed by the Hasher and written to a byte
 * stream, and the stream's string form is returned.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class SimHash {
    private final int bitCount;
    private final Hasher hashStore = new DefaultHasher();

    public SimHash(int bitCount) {
        this.bitCount = bitCount;
    }

    public final String computeHash(ArrayList mainstreamHashList) {
        int size = mainstreamHashList.size();
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < size; index++) {
            sb.append(((String) mainstreamHashList.get(index)).toLowerCase(Locale.US));
            sb.append('\n');
        }

        // split drops trailing empty strings. A non-empty list of only empty strings therefore
        // yields zero words and returns "". An empty list yields a single empty word, which
        // continues on to the queue.
        String[] words = sb.toString().split("\n");
        if (words.length == 0) {
            return "";
        }

        ByteStreamWrapper byteArrayStream = new ByteStreamWrapper();
        // bitCount is used as the initial queue capacity and is also passed to addHashes along
        // with 6.
        PriorityQueue priorityQueue = new PriorityQueue(this.bitCount, new HashComparator(this));
        for (int i = 0; i < words.length; i++) {
            String[] tokens = Tokenizer.tokenize(words[i], false);
            if (tokens.length != 0) {
                HashSelector.addHashes(tokens, this.bitCount, 6, priorityQueue);
            }
        }

        // A PriorityQueue iterator visits elements in no guaranteed order, so hashes are written
        // in heap order, not sorted order.
        Iterator iterator = priorityQueue.iterator();
        while (iterator.hasNext()) {
            try {
                byte[] bytes = this.hashStore.hash(((CacheKey2) iterator.next()).key);
                byteArrayStream.stream.write(bytes);
            } catch (IOException e) {
                Logger2.logError("Error while writing hash to byteStream", e);
                // The loop stops at the first write failure, so the result holds only the hashes
                // written before it.
                break;
            }
        }
        return byteArrayStream.toString();
    }
}
