/*
 * Runnable that, when run, initializes AdFlags with the config held by the AdEnvironment it was
 * given.
 */
package app.ads.internal;

final class AdFlagsTask implements Runnable {
    final AdEnvironment environment;

    AdFlagsTask(AdEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public final void run() {
        AdFlags.initialize(this.environment.config);
    }
}
