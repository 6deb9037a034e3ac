// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database): a copy of one
// location of the in-memory tree; getValue(Class) maps it to a model class by its fields (Gson).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** A Map for a node, else a String, Long, Double or Boolean; null where nothing is stored. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(value), type);
    }

    public boolean hasChild(String path) {
        return child(path).value != null;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        List<String> keys = FirebaseDatabase.split(path);
        for (String k : keys) node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        return new DataSnapshot(keys.isEmpty() ? key : keys.get(keys.size() - 1), node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return children;
    }
}
