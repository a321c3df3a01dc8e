package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sk.talberel.videocall.activities.VerificationActivity;
import sk.talberel.videocall.ui.activities.ContactListActivity;

/**
 * Callbacks of ContactListActivity by kind: 0 runs when the rewarded ad granted its reward and
 * opens the verification, 1 builds the screen's binding.
 */
public final class ContactListCallback implements Function0 {
    public final ContactListActivity activity;
    public final int kind;

    public ContactListCallback(ContactListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return ContactListBinding.inflate(activity.getLayoutInflater());
        }
        activity.verificationLauncher.launch(new Intent(activity, VerificationActivity.class));
        return Unit.INSTANCE;
    }
}
