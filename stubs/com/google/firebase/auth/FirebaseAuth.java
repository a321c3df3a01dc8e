// Stands for Firebase Authentication (com.google.firebase.auth): the signed-in user is kept in memory;
// a custom token (issued by the local backend's "verifyCode" function) is exchanged at the local
// backend (backend.BackendServer, /auth/signInWithCustomToken) for the account's uid and number.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;

import backend.BackendClient;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Every app gets the one shared instance here, whereas Firebase keeps one per app.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    /**
     * Posts the token to the local backend, not to Firebase; a 400 reply becomes
     * ERROR_INVALID_CUSTOM_TOKEN, and other failures pass through.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        return BackendClient.post("auth/signInWithCustomToken", body).continueWith(Runnable::run, task -> {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
                if (e instanceof BackendClient.BackendException && ((BackendClient.BackendException) e).status == 400) {
                    throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", e.getMessage());
                }
                throw e;
            }
            JsonObject reply = task.getResult().getAsJsonObject();
            FirebaseUser user = new FirebaseUser(reply.get("uid").getAsString(),
                    reply.get("phoneNumber").isJsonNull() ? null : reply.get("phoneNumber").getAsString(),
                    reply.get("idToken").getAsString());
            currentUser = user;
            return new AuthResult(user);
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
