// Stands for a Play Billing internal (not served): the response bundle of a billing result, with the reason code it is logged under.
package unnamed;

import android.os.Bundle;

public final class ResponseBundles {
    private ResponseBundles() {
    }

    public static Bundle create(int reason, BillingOutcome outcome) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", outcome.responseCode);
        bundle.putString("DEBUG_MESSAGE", outcome.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }
}
