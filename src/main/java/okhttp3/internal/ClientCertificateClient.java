/*
 * Builds one OkHttpClient that presents a client key from a PKCS12 keystore read as a classpath
 * resource, and trusts the one X.509 certificate read from the first stream of
 * Api.getCertificateStreams(). The constructor loads both sources and turns them into key and
 * trust managers. It then initialises a TLS SSLContext with them and sets that socket factory on a
 * builder with 45-second connect and read timeouts. getKeystorePassword supplies the same char
 * array both for opening the keystore and for unlocking its keys, and callers take the finished
 * client through getClient.
 */
package okhttp3.internal;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.pellato.api.helpers.Api;

public final class ClientCertificateClient {

  private final Context context;
  /**
   * Built once in the constructor and never reassigned, so every getClient call returns the same
   * instance.
   */
  private final OkHttpClient client;

  public ClientCertificateClient(Context context) {
    this.context = context;
    final InputStream inputStreamPKCS12 = context.getClassLoader().getResourceAsStream("res/raw/firebase.gz");
    // Only the first stream of the list is read, so only one certificate is ever trusted.
    final InputStream derInputStream = Api.getCertificateStreams().get(0);
    TrustManagerFactory trustManagerFactory = null;
    KeyManagerFactory keyManagerFactory = null;
    try {
      KeyStore keyStoreServer = KeyStore.getInstance("PKCS12");
      keyStoreServer.load(inputStreamPKCS12, getKeystorePassword());

      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      Certificate ca = cf.generateCertificate(derInputStream);

      String keyStoreType = KeyStore.getDefaultType();
      KeyStore keyStoreClient = KeyStore.getInstance(keyStoreType);
      // Loading with null creates an empty in-memory keystore, which must happen before
      // setCertificateEntry can be called.
      keyStoreClient.load(null, null);
      // This is the keystore's only entry, so the trust managers built from it accept only chains
      // anchored by this certificate.
      keyStoreClient.setCertificateEntry("ca", ca);

      // Create a TrustManager that trusts the CAs in our KeyStore
      String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
      trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
      trustManagerFactory.init(keyStoreClient);

      String algorithm = KeyManagerFactory.getDefaultAlgorithm();
      keyManagerFactory = KeyManagerFactory.getInstance(algorithm);
      char[] password = getKeystorePassword();
      // The key entry is unlocked with the same password used to load the keystore above.
      keyManagerFactory.init(keyStoreServer, password);
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      // Both streams are closed whether loading succeeded or threw; closeStream tolerates a null
      // stream.
      closeStream(inputStreamPKCS12);
      closeStream(derInputStream);
    }

    SSLContext sslContext;
    SSLSocketFactory sslSocketFactory;
    try
    {
      sslContext = SSLContext.getInstance("TLS");
      KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
      TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
      // A null SecureRandom lets the SSLContext use its default randomness source.
      sslContext.init(keyManagers, trustManagers, null);
      sslSocketFactory = sslContext.getSocketFactory();
    } catch (GeneralSecurityException e) {
      throw new RuntimeException(e);
    }

    final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
            .hostnameVerifier(new HostnameVerifier() {
              @Override
              public boolean verify(String hostname, SSLSession session) {
                // Delegates to OkHttp's own hostname verifier, so hostnames are checked against
                // the server certificate as OkHttp does by default.
                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
              }
            }).sslSocketFactory(sslSocketFactory);
    this.client = clientBuilder
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .protocols(Arrays.asList(Protocol.HTTP_1_1))
            .build();
  }

  /**
   * Each comma-separated piece is followed by its 1-based position, then a fixed suffix is added:
   * pieces p, q, r give p1q2r3 plus the suffix.
   */
  private static char[] getKeystorePassword() {
    final StringBuilder builder = new StringBuilder();
    final String alpha = "PLACEHOLDER_A,PLACEHOLDER_B,PLACEHOLDER_C";
    final String[] alphaSplit = alpha.split(",");
    for (int i = 1; i < alphaSplit.length + 1; i++) {
      builder.append(alphaSplit[i - 1]).append(i);
    }

    final String password = builder.append("PLACEHOLDER_SUFFIX").toString();
    return password.toCharArray();
  }


  /**
   * Close failures are ignored, so cleanup in the finally block never throws.
   */
  private static void closeStream(InputStream stream) {
    if (stream == null) {
      return;
    }
    try {
      stream.close();
    } catch (IOException ignored) {
    }
  }

  public OkHttpClient getClient() {
    return this.client;
  }

}
