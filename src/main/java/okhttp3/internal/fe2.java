/*
 * Orders JSON entries by the "type" names they reference. Each top-level JSONObject entry becomes
 * a node, and its edges are the "type" strings found anywhere inside it that match another
 * top-level key. j() builds these lists with c() and e(), then the depth-first d() fills a map in
 * dependency-first order; a cycle aborts the walk with an rm that names the loop.
 */
package okhttp3.internal;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class fe2 {
    public static final fe2 a = new fe2();

    private fe2() {
    }

    /**
     * Top-level values that are not JSONObject are skipped and never become nodes; the map keeps
     * the order of the JSON keys.
     */
    private final Map<String, List<String>> c(JSONObject jSONObject, yv2 logger, tv2 env) throws JSONException {
        Map<String, List<String>> map = new LinkedHashMap<>(jSONObject.length());
        Iterator<String> iterator = jSONObject.keys();
        bc2.g(iterator, "keys");
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object child = jSONObject.get(key);
            if (!(child instanceof JSONObject)) continue;
            bc2.g(key, "key");
            ArrayList<String> list = new ArrayList<>();
            // With root=true the entry's own type is read through h(); the logger is wrapped in a
            // ts3 together with the key.
            fe2.a.e((JSONObject)child, true, list, new ts3(logger, key), env);
            map.put(key, list);
        }
        return map;
    }

    /**
     * True only for a non-empty string; b() gives the same result.
     */
    public static boolean a(String string) {
        return fe2.i(string);
    }

    private static final boolean i(String it) {
        bc2.h(it, "it");
        return it.length() > 0;
    }

    // Depth-first walk: a key met again while still on the current path means a cycle.
    private final void d(String key, Map<String, List<String>> map, Set<String> visiting, Set<String> visited, LinkedHashMap<String, Set<String>> result) {
        // A key that is still on the current path closes a cycle, and k() throws rm; for example,
        // path a, b with key a gives "a -> b -> a".
        if (visiting.contains(key)) {
            this.k(ue.f0(visiting), key);
            throw new bf2();
        }
        // Each key is processed only once, so repeated or shared dependencies cost nothing more.
        if (visited.contains(key)) {
            return;
        }
        List<String> dependencies = map.get(key);
        List<String> known;
        if (dependencies == null) {
            known = null;
        } else {
            known = new ArrayList<>();
            for (String dependency : dependencies) {
                // Names that are not top-level keys are dropped, so they add no edges.
                if (!map.containsKey(dependency)) continue;
                known.add(dependency);
            }
        }
        if (!(known == null || known.isEmpty())) {
            // visiting holds the current path in order, and k() prints that path.
            visiting.add(key);
            for (String dependency : known) {
                this.d(dependency, map, visiting, visited, result);
            }
            visiting.remove(key);
        }
        visited.add(key);
        // The key is put only after all its dependencies, so every key appears in result after the
        // keys it uses; the set drops repeated names.
        result.put(key, ue.j0(known == null ? ue.f() : known));
    }

    private static final boolean g(String it) {
        bc2.h(it, "it");
        return it.length() > 0;
    }

    /**
     * Prints the path from the first occurrence of key onward, each name followed by " -> ", then
     * key again; the catch rethrows that same rm, so this method never returns.
     */
    private final Void k(List<String> path, String key) {
        try {
            int n = path.indexOf(key);
            StringBuilder stringBuilder = new StringBuilder();
            int n2 = path.size();
            for (int index = n; index < n2; ++index) {
                stringBuilder.append(path.get(index));
                stringBuilder.append(" -> ");
            }
            String output = stringBuilder.append(key).toString();
            bc2.g(output, "output.toString()");
            throw new rm(output);
        } catch (Throwable thrown) {
            throw fe2.sneakyThrow(thrown);
        }
    }

    public static boolean b(String string) {
        return fe2.g(string);
    }

    /**
     * Pre-order walk that takes the object's own type first, then nested JSONObject fields, then
     * JSONObject items of JSONArray fields; other array items are skipped, nested arrays included.
     */
    private final void e(JSONObject object, boolean root, List<String> list, yv2 logger, tv2 env) throws JSONException {
        String string = root ? this.h(object, logger, env) : this.f(object, logger, env);
        // A null type is skipped, but the object's children are still walked.
        if (string != null) {
            list.add(string);
        }
        Iterator<String> iterator = object.keys();
        bc2.g(iterator, "keys");
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object child = object.get(key);
            if (!(child instanceof JSONObject)) continue;
            bc2.g(key, "key");
            fe2.a.e((JSONObject)child, false, list, logger, env);
        }
        iterator = object.keys();
        bc2.g(iterator, "keys");
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object child = object.get(key);
            if (!(child instanceof JSONArray)) continue;
            bc2.g(key, "key");
            JSONArray array = (JSONArray)child;
            int n = array.length();
            int index = 0;
            while (index < n) {
                int next = index + 1;
                Object item = array.get(index);
                if (!(item instanceof JSONObject)) {
                    index = next;
                    continue;
                }
                fe2.a.e((JSONObject)item, false, list, logger, env);
                index = next;
            }
        }
    }

    /**
     * Runs d() from every key in JSON order; an empty object gives an empty map, and any cycle
     * throws before a result is returned.
     */
    @SuppressLint("NewApi")
    public final Map<String, Set<String>> j(JSONObject json, yv2 logger, tv2 env) throws JSONException {
        bc2.h(json, "json");
        bc2.h(logger, "logger");
        bc2.h(env, "env");
        Map<String, List<String>> map = this.c(json, logger, env);
        LinkedHashSet<String> visiting = new LinkedHashSet<String>();
        LinkedHashSet<String> visited = new LinkedHashSet<String>();
        LinkedHashMap<String, Set<String>> result = new LinkedHashMap<String, Set<String>>();
        for (String key : map.keySet()) {
            this.d(key, map, visiting, visited, result);
        }
        return result;
    }

    private final String f(JSONObject jSONObject, yv2 logger, tv2 env) {
        return (String)xd2.f(jSONObject, "type", new de2(), logger, env);
    }

    private final String h(JSONObject jSONObject, yv2 logger, tv2 env) {
        return (String)xd2.c(jSONObject, "type", new ee2(), logger, env);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
