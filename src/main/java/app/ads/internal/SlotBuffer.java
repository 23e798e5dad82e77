/*
 * Fixed-capacity array of BufferEntry slots with a fill count starting at 0, an index and a link
 * to a next node.
 */
package app.ads.internal;

final class SlotBuffer {
    public int count;
    public final BufferEntry[] items;
    public BufferLink next;
    public int index;

    public SlotBuffer(int size) {
        this.items = new BufferEntry[size];
        this.count = 0;
    }
}
