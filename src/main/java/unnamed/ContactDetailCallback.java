package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.ui.activities.ContactDetailActivity;

/**
 * Callbacks of ContactDetailActivity by kind: 0 builds the screen's binding, 1 runs when the
 * rewarded ad granted its reward and opens the verification.
 */
public final class ContactDetailCallback implements Function0 {
    public final ContactDetailActivity activity;
    public final int kind;

    public ContactDetailCallback(ContactDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ContactDetailBinding.inflate(activity.getLayoutInflater());
        }
        activity.startActivity(new Intent(activity, VerificationActivity.class));
        return Unit.INSTANCE;
    }
}
