/*
 * Wraps an X509 certificate but reports its own byte array as the encoded form.
 */
package app.ads.internal;

import java.security.cert.X509Certificate;

final class EncodedCertificate extends CertificateWrapper {
    private final byte[] encoded;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] bArr) {
        super(x509Certificate);
        this.encoded = bArr;
    }

    @Override
    public final byte[] getEncoded() {
        // Returns the very array given to the constructor, so changes to it show through.
        return this.encoded;
    }
}
