// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database). The in-memory
// tree never fails, so no instance is ever made.
package com.google.firebase.database;

public final class DatabaseError {
    private DatabaseError() {
    }
}
