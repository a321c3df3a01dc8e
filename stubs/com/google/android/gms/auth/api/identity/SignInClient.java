// Stands for Play services' SignInClient: without Play services no phone-number hint can be offered.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Both calls fail here with status 17, whereas Play services offer a number hint and return the
 * chosen number.
 */
public class SignInClient {
    // CommonStatusCodes.API_NOT_CONNECTED
    private static final int API_NOT_CONNECTED = 17;

    SignInClient() {
    }

    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(API_NOT_CONNECTED, "Play services are not available.")));
    }

    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(API_NOT_CONNECTED, "Play services are not available."));
    }
}
