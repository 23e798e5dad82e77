/*
 * Reads a FlatBuffers table from a little-endian buffer. Each getter asks offset() for its field
 * slot and returns 0 or null when that slot is 0, which means the field is absent.
 */
package app.ads.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatBufferTable extends BaseTable {
    public static FlatBufferTable getRootAs(ByteBuffer byteBuffer) {
        return init(byteBuffer, new FlatBufferTable());
    }

    public static FlatBufferTable init(ByteBuffer byteBuffer, FlatBufferTable flatBufferTable) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root table starts at the buffer position plus the int stored there; for example,
        // position 0 holding 12 gives 12.
        return flatBufferTable.reset(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public FlatBufferTable reset(int pos, ByteBuffer bb) {
        initAt(pos, bb);
        return this;
    }

    public void initAt(int pos, ByteBuffer bb) {
        initBase(pos, bb);
    }

    public FlatBufferTableElement getElement(FlatBufferTableElement element, int i) {
        int offset = offset(6);
        // Entry i is a 4-byte offset found at the vector start plus i times 4.
        return offset != 0 ? element.reset(indirect(vector(offset) + (i * 4)), this.bb) : null;
    }

    public int getCount() {
        int offset = offset(6);
        return offset != 0 ? readInt(offset) : 0;
    }

    public int getId() {
        int offset = offset(4);
        return offset != 0 ? this.bb.getInt(offset + pos) : 0;
    }
}
