// Stand-in for the mobile ads SDK's error message helper (not served).
package unnamed;

import ads_mobile_sdk.i01;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(i01 error) {
        return error.message;
    }
}
