// Stands for Firebase Authentication's FirebaseUser: the signed-in account's uid, number and ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private final String idToken;

    FirebaseUser(String uid, String phoneNumber, String idToken) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The ID token the backend issued at sign-in; it does not expire here, so forceRefresh changes nothing. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
