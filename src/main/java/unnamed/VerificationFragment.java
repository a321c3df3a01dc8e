package unnamed;

import android.util.Log;

/** The verification's outcome, as the steps report it. */
public final class VerificationFragment {
    private VerificationFragment() {
    }

    public static void reportStatus(String status) {
        Log.i("Verification", "verification " + status);
    }
}
