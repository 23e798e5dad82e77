/*
 * SSL socket factory that delegates every socket creation to the platform default
 * SSLSocketFactory, then applies uh6 settings to the socket before returning it. All five
 * createSocket overloads follow the same create-then-configure order. Cipher suite queries pass
 * straight through to the same delegate, so only socket options differ from the default factory's
 * behaviour.
 */
package okhttp3.internal;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

final class th6 extends SSLSocketFactory {
    final uh6 config;
    /**
     * Default factory obtained once at construction and shared by all calls.
     */
    final SSLSocketFactory delegate;

    th6(uh6 config) {
        this.delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.config = config;
    }

    /**
     * Sets the receive buffer only when the configured size is above zero, so 0 or a negative
     * value keeps the socket's own size. It then hands the socket to uh6.applyTo and returns the
     * same socket it was given.
     */
    private final Socket configureSocket(Socket socket) throws SocketException {
        uh6 socketConfig = this.config;
        if (uh6.getReceiveBufferSize(socketConfig) > 0) {
            socket.setReceiveBufferSize(uh6.getReceiveBufferSize(socketConfig));
        }
        uh6 socketConfig2 = this.config;
        uh6.applyTo(socketConfig2, socket);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i) throws IOException {
        Socket socket = this.delegate.createSocket(str, i);
        configureSocket(socket);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket socket = this.delegate.createSocket(str, i, inetAddress, i2);
        configureSocket(socket);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, i);
        configureSocket(socket);
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket socket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        configureSocket(socket);
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        Socket socket2 = this.delegate.createSocket(socket, str, i, z);
        configureSocket(socket2);
        return socket2;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
