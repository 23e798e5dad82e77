/*
 * Sends events to a fx5 listener. a turns a Map into JSON and hands it to the listener's i. b
 * wraps an event name and JSON in a script call string for the listener's a. c builds a plain
 * "function(args);" call, and d passes a name and the JSON text to the listener's b.
 */
package okhttp3.internal;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ex5 {
    public static void a(fx5 listener, String event, Map map) {
        JSONObject params;
        try {
            params = xj5.b().m(map);
        } catch (JSONException e) {
            bd6.g("Could not convert parameters to JSON.");
            return;
        }
        listener.i(event, params);
    }

    public static void b(fx5 listener, String event, JSONObject params) {
        String json = params.toString();
        StringBuilder sb = new StringBuilder();
        // The || function() {} part makes the script call a no-op function when
        // window.AFMA_ReceiveMessage is undefined. For event "x" and params {}, the result is
        // (window.AFMA_ReceiveMessage || function() {})('x',{});
        sb.append("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(event);
        sb.append("',");
        sb.append(json);
        sb.append(");");
        String string = sb.toString();
        bd6.b("Dispatching AFMA event: ".concat(string));
        listener.a(string);
    }

    public static void c(fx5 listener, String function, String args) {
        listener.a(function + "(" + args + ");");
    }

    public static void d(fx5 listener, String name, JSONObject params) {
        listener.b(name, params.toString());
    }
}
