// Stands for Play Integrity's IntegrityManager. There is no Play service to attest this device: the
// token is this stand-in's own unsigned statement of the request (package, cloud project, nonce).
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class IntegrityManager {
    private final String packageName;

    IntegrityManager(String packageName) {
        this.packageName = packageName;
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        if (request.nonce() == null || request.nonce().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Nonce is not set."));
        }
        String statement = "{\"packageName\":\"" + packageName + "\",\"cloudProjectNumber\":" + request.cloudProjectNumber()
                + ",\"nonce\":\"" + request.nonce() + "\",\"attested\":false}";
        return Tasks.forResult(new IntegrityTokenResponse(
                Base64.getUrlEncoder().withoutPadding().encodeToString(statement.getBytes(StandardCharsets.UTF_8))));
    }
}
