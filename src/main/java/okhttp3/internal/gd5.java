package okhttp3.internal;

// Reports the time elapsed since the given start time to the wrapped listener.
final class gd5 implements q59 {
    final u49 a;

    gd5(u49 listener) {
        a = listener;
    }

    @Override
    public final void a(int code, long startMillis, String message) {
        // Wall-clock difference, so startMillis must come from System.currentTimeMillis(); a clock
        // change can make it negative.
        long elapsed = System.currentTimeMillis() - startMillis;
        a.e(code, elapsed, message);
    }

    @Override
    public final void c(int code, long startMillis) {
        long elapsed = System.currentTimeMillis() - startMillis;
        a.d(code, elapsed);
    }
}
