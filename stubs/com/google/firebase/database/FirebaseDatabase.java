// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served
// by any registry reachable here): one in-memory tree shared by the whole process. Values are plain
// maps (children sorted by key), strings, longs, doubles and booleans; writes notify the value
// listeners on the written path, its ancestors and its descendants, posted to the main thread (as the
// SDK raises its events after the write call has returned).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    static final Gson GSON = new Gson();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Object> root = newNode();
    private final List<Query.Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) if (!p.isEmpty()) parts.add(p);
        return parts;
    }

    /** Firebase key order: keys that are 32-bit integers first, by value; then the rest as strings. */
    static Map<String, Object> newNode() {
        return new TreeMap<>((a, b) -> {
            Integer x = asInt(a), y = asInt(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null) return -1;
            if (y != null) return 1;
            return a.compareTo(b);
        });
    }

    private static Integer asInt(String key) {
        try {
            return key.matches("-?[0-9]+") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A value as the tree stores it: POJOs and maps become nodes, numbers Long or Double. */
    static Object toPlain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> node = newNode();
            for (Map.Entry<String, JsonElement> c : ((JsonObject) e).entrySet()) {
                Object v = toPlain(c.getValue());
                if (v != null) node.put(c.getKey(), v);
            }
            return node.isEmpty() ? null : node;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement c : (JsonArray) e) list.add(toPlain(c));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        double d = p.getAsDouble();
        return d == Math.rint(d) && Math.abs(d) < 9.0e15 ? (Object) p.getAsLong() : (Object) d;
    }

    /** A copy of the value at path, so that a snapshot does not change under later writes. */
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return toPlain(GSON.toJsonTree(node));
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        Map<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            chain.add(node);
            Object next = node.get(key);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = newNode();
                node.put(key, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value != null) {
            node.put(last, value);
            return;
        }
        node.remove(last);
        // Firebase keeps no empty nodes: drop parents left empty.
        for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
            chain.get(i).remove(path.get(i));
            node = chain.get(i);
        }
    }

    /** Writes each path (relative to base) and then notifies the listeners concerned once. */
    void write(List<String> base, Map<String, Object> values) {
        List<List<String>> written = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                List<String> path = join(base, e.getKey());
                put(path, toPlain(GSON.toJsonTree(e.getValue())));
                written.add(path);
            }
        }
        for (Query.Registration r : registrationsCopy()) {
            for (List<String> path : written) {
                if (r.related(path)) {
                    MAIN.post(() -> { if (isRegistered(r)) r.fire(); });
                    break;
                }
            }
        }
    }

    synchronized void register(Query.Registration r) {
        registrations.add(r);
    }

    synchronized void unregister(List<String> path, ValueEventListener listener) {
        registrations.removeIf(r -> r.listener == listener && r.query.path.equals(path));
    }

    private synchronized List<Query.Registration> registrationsCopy() {
        return new ArrayList<>(registrations);
    }

    private synchronized boolean isRegistered(Query.Registration r) {
        return registrations.contains(r);
    }

    static List<String> join(List<String> path, String child) {
        List<String> p = new ArrayList<>(path);
        p.addAll(split(child));
        return p;
    }
}
