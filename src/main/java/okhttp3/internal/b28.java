package okhttp3.internal;

/**
 * Records timings for oz8 tasks in a p18, and does nothing unless flag gn5.i6 reads true. j() on a
 * RENDERER task stores the current xpa clock value through g(). On a PRELOADED_LOADER or
 * SERVER_TRANSACTION task it stores it through h() and hands an s18 built from p18.d() to the
 * reporter's b. p() and o() on a RENDERER task store the time elapsed since p18.c(), and skip this
 * while c() is 0. b() ignores all events.
 */
public final class b28 implements vz8 {
    private final t18 c;
    private final p18 b;

    b28(p18 timer, t18 reporter) {
        super();
        this.b = timer;
        this.c = reporter;
    }

    @Override
    public final void j(oz8 task, String taskName) {
        um5 flag = gn5.i6;
        if((Boolean) xl5.c().a(flag)) {
            if(oz8.RENDERER == task) {
                this.b.g(xpa.b().b());
            }
            else {
                if(oz8.PRELOADED_LOADER != task && oz8.SERVER_TRANSACTION != task) {
                    return;
                }

                this.b.h(xpa.b().b());
                t18 reporter = this.c;
                s18 update = new s18(reporter, this.b.d());
                reporter.b.a(update);
            }
        }
    }

    @Override
    public final void p(oz8 task, String taskName, Throwable error) {
        um5 flag = gn5.i6;
        if((Boolean) xl5.c().a(flag) && oz8.RENDERER == task && this.b.c() != 0L) {
            this.b.f(xpa.b().b() - this.b.c());
        }
    }

    @Override
    public final void b(oz8 task, String taskName) {
    }

    @Override
    public final void o(oz8 task, String taskName) {
        um5 flag = gn5.i6;
        if((Boolean) xl5.c().a(flag) && oz8.RENDERER == task && this.b.c() != 0L) {
            this.b.f(xpa.b().b() - this.b.c());
        }
    }
}
