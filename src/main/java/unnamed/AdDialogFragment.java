package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.recommended.videocall.R;

/**
 * The exit dialog the main screen shows on back when an exit ad is loaded: leaving closes the
 * screen, cancel stays.
 */
public final class AdDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.exit_app_question)
                .setPositiveButton(R.string.exit_app, (dialog, which) -> requireActivity().finish())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
