/*
 * Callback that locks on its bu8. On success it stores the session value through T5, copies S5's
 * result into its k() when the flag read from xl5 is true, and then calls b() on R5's result; u()
 * stores null instead.
 */
package okhttp3.internal;

final class au8 implements bd8 {
    final bu8 a;

    au8(bu8 bugReport) {
        this.a = bugReport;
    }

    @Override
    public final void b(Object sessionInfo) {
        bu8 bugReport =
                this.a;
        synchronized (bugReport) {

            bu8.T5(bugReport, (km7) sessionInfo);

            if ((Boolean) xl5.c().a(gn5.o3)) {
                ((km7) sessionInfo).k().a = bu8.S5(this.a);
            }

            bu8.R5(this.a).b();
        }
    }

    @Override
    public final void u() {
        bu8 bugReport =
                this.a;
        synchronized (bugReport) {
            bu8.T5(bugReport, null);
        }
    }
}
