/*
 * Implements w92 and keeps only the mw5 listener given at construction.
 */
package okhttp3.internal;

final class g16 implements w92 {

    final mw5 a;

    g16(m16 result, mw5 listener) {
        this.a = listener;
    }
}
