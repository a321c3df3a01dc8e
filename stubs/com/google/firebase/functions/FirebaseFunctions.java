// Stands for Firebase Cloud Functions (com.google.firebase.functions): callable functions run by the
// local backend (backend.BackendServer) at the URL in the setting backend.BackendServer.URL_PROPERTY.
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}
