/*
 * Closeable interface whose methods take a field number with a String, double, long or byte array
 * value, plus k0 with a bare tag.
 */
package okhttp3.internal;

import java.io.Closeable;

public interface gq3 extends Closeable {

    void g(int fieldNumber, String value);

    void j(int fieldNumber, double value);

    void k0(int tag);

    void p(int fieldNumber, long value);

    void s(int fieldNumber, byte[] value);

}
