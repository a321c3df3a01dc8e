package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.database.DatabaseReference;
import com.recommended.videocall.R;

import sk.talberel.videocall.models.FileMessage;

/**
 * Offers a received file that is not in the app's storage yet: saving fetches it, decrypts it
 * with the stored private key into the app's files and closes the dialog; a file that cannot be
 * decrypted is reported in the status line. The file is the pending one of the activity's chat
 * view model.
 */
public final class SendFileFragment extends DialogFragment {
    public SendFileBinding binding;
    /** Hears how saving the file to a picked place goes (MultiCallback case 8). */
    public ProgressTracker progressTracker;
    /** The call this file came with, when there is one (MultiCallback case 8). */
    public DatabaseReference callReference;

    public final FileViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(FileViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_send_file, container, false);
        binding = new SendFileBinding(view, view.findViewById(R.id.status_text), view.findViewById(R.id.save_button));
        FileMessage message = new ViewModelProvider(requireActivity()).get(ChatViewModel.class).pendingFileMessage;
        FileViewModel viewModel = getViewModel();
        if (message != null) {
            binding.statusText.setText(message.getFileName());
        }
        binding.saveButton.setOnClickListener(v -> {
            if (message != null) {
                binding.saveButton.setEnabled(false);
                viewModel.receive(message);
            }
        });
        viewModel.result.observe(getViewLifecycleOwner(), saved -> {
            if (saved == null) {
                return;
            }
            viewModel.result.setValue(null);
            binding.saveButton.setEnabled(true);
            binding.statusText.setText(saved ? R.string.file_saved : R.string.file_decrypt_failed);
            if (saved) {
                dismiss();
            }
        });
        return view;
    }
}
