/*
 * Runs a connection step as a task: under the service's lock it records a completion source on the
 * service, counts the connection and starts a follow-up task.
 */
package app.ads.internal;

/**
 * Запрос на подключение к сервису.
 */
final class ServiceConnectTask extends BaseTask2 {
    final ConnectionManager service;
    final TaskCompletionSource callback;
    final BaseTask2 followUp;

    ServiceConnectTask(ConnectionManager l, TaskCompletionSource t, TaskCompletionSource p,
                       BaseTask2 f) {
        super(t);
        service = l;
        callback = p;
        followUp = f;
    }

    @Override
    public final void execute() {
        synchronized (ConnectionManager.getLock(service)) {
            ConnectionManager.setCompletionSource(service, callback);

            // getAndIncrement returns the old count. The first run sees 0 and only raises it to 1,
            // while a second run sees 1 and logs. followUp starts either way.
            if (ConnectionManager.getConnectionCount(service).getAndIncrement() > 0) {
                ConnectionManager.getLogger(service).log("Already connected to the service.");
            }

            ConnectionManager.startTask(service, followUp);
        }
    }

}
