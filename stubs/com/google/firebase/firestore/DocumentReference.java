// Stands for Cloud Firestore's DocumentReference: set() stores the document's fields at the local backend.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import backend.BackendClient;
import backend.JsonValues;

/**
 * set() POSTs the encoded fields to the local backend, not to Cloud Firestore; the task fails if
 * that POST fails.
 */
public class DocumentReference {
    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> set(Object data) {
        return BackendClient.post("documents/" + collection + "/" + id, JsonValues.encode(data))
                .continueWith(Runnable::run, task -> {
                    task.getResult();
                    return null;
                });
    }
}
