/*
 * Sets the protocol names offered during TLS application-layer protocol negotiation on the given
 * parameters.
 */
package okhttp3.internal;

import javax.net.ssl.SSLParameters;

public final class cc4 {
    public static void setApplicationProtocols(SSLParameters parameters, String[] protocols) {
        parameters.setApplicationProtocols(protocols);
    }
}
