/*
 * Okio async timeout bound to one socket: when the deadline passes it closes the socket so that
 * blocked reads and writes fail, and it reports timeouts as SocketTimeoutException.
 */
package app.ads.internal;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class SocketTimeout extends okio.AsyncTimeout {

    private final Socket socket;

    public SocketTimeout(Socket socket) {
        Preconditions2.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        try {
            // Close failures are logged rather than rethrown, since the timeout has already fired;
            // an AssertionError is swallowed only when SocketErrors.isIgnorable accepts it.
            socket.close();
        } catch (Exception e) {
            SocketLogging.getLogger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (SocketErrors.isIgnorable(e)) {
                SocketLogging.getLogger().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without a cause instead of calling initCause.
        if (cause != null) {
            ioe.initCause(cause);
        }
        return ioe;
    }
}
