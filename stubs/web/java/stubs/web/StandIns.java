/*
 * Stand-in web servers for the hosts the app calls (none is reachable here). One JDK HTTP server
 * on port 80 and one HTTPS server on 443 answer every host that stubs/web/hosts maps to 127.0.0.1;
 * the comment at the end of each line there names the Site class that answers those hosts. The
 * certificate is made at start for all those names and the JVM trusts it. Every answer is built
 * from the data set stubs/web/data.json.
 */
package stubs.web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Started by surefire (pom.xml) before any test or the start, so it runs outside Robolectric. */
public class StandIns extends RunListener {
    static final String PASSWORD = "standins";
    static final Map<String, Site> SITES = new HashMap<>();

    @Override
    public void testRunStarted(Description description) throws Exception {
        start(new File(System.getProperty("standins.dir", "stubs/web")));
    }

    public static synchronized void start(File dir) throws Exception {
        if (!SITES.isEmpty()) {
            return;
        }
        Data.load(new File(dir, "data.json"));
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(new File(dir, "hosts").toPath(), StandardCharsets.UTF_8)) {
            int hash = line.indexOf('#');
            if (hash < 0 || line.trim().startsWith("#")) {
                continue;
            }
            Site site = (Site) Class.forName("stubs.web." + line.substring(hash + 1).trim()).getDeclaredConstructor().newInstance();
            String[] parts = line.substring(0, hash).trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) {
                SITES.put(parts[i], site);
                names.add(parts[i]);
            }
        }
        File work = new File("target/stand-ins");
        SSLContext ssl = certificate(work, names);
        // The JDK's TLS classes settle their providers now, before Robolectric puts Conscrypt first.
        ssl.createSSLEngine();
        SSLContext.getDefault().createSSLEngine();

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        http.createContext("/", StandIns::route);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandIns::route);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
    }

    /** keytool makes a key and certificate for every stand-in name; the JVM's trust store holds that certificate. */
    static SSLContext certificate(File work, List<String> names) throws Exception {
        work.mkdirs();
        File keys = new File(work, "server.p12");
        File cert = new File(work, "server.cer");
        File trust = new File(work, "trust.p12");
        keys.delete();
        trust.delete();
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String name : names) {
            san.append(",dns:").append(name);
        }
        // The certificate is self-signed, made anew at each start and valid for 30 days; clients
        // in this JVM trust it only through the trust store properties set below.
        keytool("-genkeypair", "-alias", "standins", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=stand-ins", "-ext", san.toString(), "-keystore", keys.getPath(), "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-alias", "standins", "-keystore", keys.getPath(), "-storepass", PASSWORD, "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "standins", "-file", cert.getPath(), "-keystore", trust.getPath(),
                "-storetype", "PKCS12", "-storepass", PASSWORD);
        System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        for (String arg : args) {
            command.add(arg);
        }
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool: " + out);
        }
    }

    static void route(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            // Unlike the real hosts, one server answers them all: the Host header, lowercased and
            // stripped of its port (Example.org:443 gives example.org), picks the Site.
            host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
            Site site = SITES.get(host);
            Site.Reply reply;
            if (site == null) {
                reply = Site.Reply.text(404, "no such host: " + host);
            } else if (Data.down(host)) {
                reply = Site.Reply.text(503, "Service Unavailable");
            } else {
                reply = site.serve(new Site.Request(exchange, host));
            }
            for (String[] header : reply.headers) {
                exchange.getResponseHeaders().add(header[0], header[1]);
            }
            exchange.getResponseHeaders().add("Content-Type", reply.type);
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(reply.code, head || reply.body.length == 0 ? -1 : reply.body.length);
            if (!head && reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } catch (Throwable e) {
            // A failure in a Site gives a 500 whose body is the exception's text, not the real
            // site's error page.
            e.printStackTrace();
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
