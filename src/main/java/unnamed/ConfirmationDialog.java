package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.recommended.videocall.R;

/** Confirms on the scheduled calls tab that video calls were unlocked in the guide. */
public final class ConfirmationDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.video_calls_unlocked)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
