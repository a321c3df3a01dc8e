package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (not served): the signed-in user of this process, if any.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
