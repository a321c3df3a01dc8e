// Stands for Firebase Functions' HttpsCallableReference: POSTs {"data": ...} to the local backend's
// /<name> and decodes its {"result": ...}.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import backend.BackendClient;
import backend.JsonValues;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        JsonObject body = new JsonObject();
        body.add("data", JsonValues.encode(data));
        return BackendClient.post(name, body).continueWith(Runnable::run, task -> {
            JsonObject reply = task.getResult().getAsJsonObject();
            return new HttpsCallableResult(JsonValues.decode(reply.get("result")));
        });
    }
}
