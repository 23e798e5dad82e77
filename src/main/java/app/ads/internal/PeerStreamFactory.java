/*
 * Builds a list of PeerStream objects for one group header, pairing each entry index with its
 * matching value and the shared selection parameters and key.
 */
package app.ads.internal;

import java.util.List;

public final class PeerStreamFactory implements StreamFactory {
    public final SelectionParameters source;
    public final String key;

    public PeerStreamFactory(SelectionParameters source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final List createStreams(int i, Header filterResult, int[] values) {
        int mode = StreamConstants.mode;
        StreamList streamList = new StreamList();
        // One PeerStream for each entry of the group, with that entry's value.
        for (int index = 0; index < filterResult.size; index++) {
            int size = filterResult.size;
            // values must hold at least filterResult.size entries; for size 3 this reads values[0]
            // to values[2] and yields three streams, while size 0 gives an empty list.
            streamList.add(new PeerStream(i, filterResult, index, source, values[index], key));
        }
        return streamList.build();
    }
}
