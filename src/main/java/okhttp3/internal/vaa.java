/*
 * Interface extending xaa with index-based access that yields either a nested vaa or a long.
 */
package okhttp3.internal;

public interface vaa extends xaa {
    vaa r(int index);

    long l(int index);
}
