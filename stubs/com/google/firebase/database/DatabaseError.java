// Stands for Firebase Realtime Database's DatabaseError (handed to listeners; the local tree raises none).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
