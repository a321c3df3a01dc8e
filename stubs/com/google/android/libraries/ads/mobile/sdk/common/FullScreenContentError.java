// Stands for the next-generation Google Mobile Ads SDK's FullScreenContentError.
package com.google.android.libraries.ads.mobile.sdk.common;

public class FullScreenContentError {
    private final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
