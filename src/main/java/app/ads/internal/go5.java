/*
 * kp5 that, for each event, calls a() on the stored vg9, records the event on the result under the
 * stored key with e(), and returns that result.
 */
package app.ads.internal;

final class go5 implements kp5 {
    private final vg9 a;
    private final String b;

    public go5(vg9 sink, String key) {
        this.a = sink;
        this.b = key;
    }

    @Override
    public final vg9 a(kb5 event) {
        vg9 copy = this.a.a();
        copy.e(this.b, event);
        return copy;
    }
}
