// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database): reads and
// writes one location of the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static long lastPushTime;
    private static int pushSeq;

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(List<String> path) {
        super(path, 0);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(FirebaseDatabase.join(this.path, path));
    }

    /** A child with a new unique key; keys sort in the order they were made. */
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            long now = Math.max(System.currentTimeMillis(), lastPushTime);
            pushSeq = now == lastPushTime ? pushSeq + 1 : 0;
            lastPushTime = now;
            key = String.format("-K%013d%05d", now, pushSeq);
        }
        return child(key);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores value (a POJO is stored by its fields); null removes the location. */
    public void setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, Collections.singletonMap("", value));
    }

    public void removeValue() {
        setValue(null);
    }

    /** Writes every entry (keys may be relative paths), then calls listener with no error. */
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        FirebaseDatabase.getInstance().write(path, update);
        if (listener != null) listener.onComplete(null, this);
    }
}
