package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.recommended.videocall.R;

import sk.talberel.videocall.models.VideoAdViewModel;

/**
 * Shown instead of the verification while it waits for a rewarded video: its button loads the
 * video, which the hosting screen shows once loaded.
 */
public class PendingVerificationDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        VideoAdViewModel viewModel = new ViewModelProvider(requireActivity()).get(VideoAdViewModel.class);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.pending_verification_title)
                .setMessage(R.string.pending_verification_text)
                .setPositiveButton(R.string.watch_video, (dialog, which) -> viewModel.loadRewardedAd())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
