/*
 * Stand-in web servers (see StandIns): one subclass answers each stand-in site, building every
 * reply from the data set (Data) in the format that the app's parser for that host reads.
 */
package stubs.web;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Site {

    abstract Reply serve(Request request) throws Exception;

    /** What a handler reads of a request: method, host, path, query and form fields, headers. */
    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String body;
        public final Map<String, String> query;
        public final Map<String, String> form;
        final HttpExchange exchange;

        Request(HttpExchange exchange, String host) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.host = host;
            this.path = exchange.getRequestURI().getRawPath();
            this.query = fields(exchange.getRequestURI().getRawQuery());
            this.body = new String(StandIns.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String type = header("Content-Type");
            // Only a url-encoded body fills form; any other body, multipart included, leaves form
            // empty.
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? fields(body) : new LinkedHashMap<String, String>();
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A query or form field, "" when absent. */
        public String param(String name) {
            // A query field shadows a form field of the same name, so a POST to
            // login.php?login_username=x reads x.
            String value = query.containsKey(name) ? query.get(name) : form.get(name);
            return value == null ? "" : value;
        }

        static Map<String, String> fields(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return out;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (Exception e) {
                    // A pair that URLDecoder rejects, such as one with a stray %, is kept
                    // undecoded as a name with an empty value.
                    out.put(pair, "");
                }
            }
            return out;
        }
    }

    /** A reply: status, content type, headers and body. */
    public static class Reply {
        final int code;
        final String type;
        final byte[] body;
        final List<String[]> headers = new ArrayList<>();

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply of(int code, String type, String body) {
            return new Reply(code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply text(int code, String body) {
            return of(code, "text/plain", body);
        }

        public static Reply html(String body) {
            return of(200, "text/html", body);
        }

        public static Reply json(Object body) {
            return of(200, "application/json", String.valueOf(body));
        }

        public static Reply notFound() {
            return of(404, "text/html", "<html><head><title>404 Not Found</title></head><body><h1>Not Found</h1></body></html>");
        }

        public static Reply redirect(int code, String location) {
            return text(code, "").header("Location", location);
        }

        public Reply status(int status) {
            Reply reply = new Reply(status, type, body);
            reply.headers.addAll(headers);
            return reply;
        }

        /** Adds a header; a name may come more than once (Set-Cookie). */
        public Reply header(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }
    }
}
