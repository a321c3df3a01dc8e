package unnamed;

import android.content.Intent;
import android.view.View;

import sk.talberel.videocall.ui.activities.ContactListActivity;
import sk.talberel.videocall.ui.fragments.VideoCallFragment;

/**
 * The calls tab's buttons: 0 opens the contact list to pick whom to call (type 0: call mode), 1 opens
 * the effects picker.
 */
public final class CallClickListener implements View.OnClickListener {
    public final VideoCallFragment fragment;
    public final int kind;

    public CallClickListener(VideoCallFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            Intent intent = new Intent(fragment.requireContext(), ContactListActivity.class);
            intent.putExtra("type", 0);
            fragment.startActivity(intent);
            return;
        }
        new EffectsPickerFragment().show(fragment.getChildFragmentManager(), "effects_picker");
    }
}
