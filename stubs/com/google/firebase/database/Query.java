// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database): a location in the
// in-memory tree of FirebaseDatabase, optionally limited to its last children by key.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

public class Query {
    final List<String> path;
    private final int limitLast;

    Query(List<String> path, int limitLast) {
        this.path = path;
        this.limitLast = limitLast;
    }

    /** Children are kept in key order already. */
    public Query orderByKey() {
        return new Query(path, limitLast);
    }

    public Query limitToLast(int limit) {
        return new Query(path, limit);
    }

    /** Answers at once with the current value, then again after every write that concerns it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration r = new Registration(this, listener);
        FirebaseDatabase.getInstance().register(r);
        r.fire();
        return listener;
    }

    /**
     * Set by a test: single-value answers then wait for the main looper, as the SDK's do; else
     * they come at once.
     */
    public static volatile boolean deferSingleEvents = false;

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (deferSingleEvents) FirebaseDatabase.MAIN.post(() -> listener.onDataChange(snapshot()));
        else listener.onDataChange(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().unregister(path, listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = FirebaseDatabase.getInstance().get(path);
        if (limitLast > 0 && value instanceof Map) {
            Map<String, Object> all = (Map<String, Object>) value;
            Map<String, Object> last = FirebaseDatabase.newNode();
            int skip = all.size() - limitLast;
            for (Map.Entry<String, Object> e : all.entrySet()) {
                if (skip-- <= 0) last.put(e.getKey(), e.getValue());
            }
            value = last;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), value);
    }

    static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        /** A write at written changes this location when one path contains the other. */
        boolean related(List<String> written) {
            int n = Math.min(written.size(), query.path.size());
            return written.subList(0, n).equals(query.path.subList(0, n));
        }

        void fire() {
            listener.onDataChange(query.snapshot());
        }
    }
}
