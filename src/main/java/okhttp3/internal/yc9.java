package okhttp3.internal;

public abstract class yc9 {
    yc9() {
    }

    // Grows by half plus one, or to twice the highest power of two below minimumCapacity; saturates on overflow.
    static int b(int oldCapacity, int minimumCapacity) {
        // Grows by half plus one, so an old capacity of 10 gives 16.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;

        if (newCapacity < minimumCapacity) {
            // For a minimum of 100, highestOneBit(99) is 64, doubled to 128.
            newCapacity = Integer.highestOneBit(minimumCapacity - 1);
            newCapacity += newCapacity;
        }

        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }

        return newCapacity;
    }

    public abstract yc9 a(Object newCapacity);
}
