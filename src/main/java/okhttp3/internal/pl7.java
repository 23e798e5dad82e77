/*
 * Result callback that hands the stored ku8 and ou8 to the bj6 result through F0 on success and
 * does nothing on failure.
 */
package okhttp3.internal;

final class pl7 implements fi9 {
    final ku8 a;
    final ou8 b;

    pl7(vl7 owner, ku8 data, ou8 info) {
        this.a = data;
        this.b = info;
    }

    @Override
    public final void a(Throwable error) {
    }

    @Override
    public final void b(Object obj) {
        ((bj6) obj).F0(this.a, this.b);
    }
}
