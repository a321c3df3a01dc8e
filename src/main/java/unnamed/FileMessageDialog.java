package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.recommended.videocall.R;

/**
 * Sends a file message: the user picks a file, which FileViewModel sends to the contact of the
 * pending message (the file view model's, or else the chat view model's, both the activity's);
 * the dialog closes once that is done.
 */
public final class FileMessageDialog extends DialogFragment {
    public FileViewModel viewModel;
    public final ActivityResultLauncher<String[]> picker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onFileChosen);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        if (viewModel.pendingMessage == null) {
            // Opened from a chat, whose view model holds the message.
            viewModel.pendingMessage = new ViewModelProvider(requireActivity()).get(ChatViewModel.class).pendingFileMessage;
        }
        View view = inflater.inflate(R.layout.dialog_file_message, container, false);
        TextView status = view.findViewById(R.id.status_text);
        if (viewModel.pendingMessage != null && !viewModel.pendingMessage.encryptFile()) {
            status.setText(R.string.no_public_key);
        }
        view.findViewById(R.id.choose_button).setOnClickListener(v -> picker.launch(new String[]{"*/*"}));
        viewModel.result.observe(getViewLifecycleOwner(), sent -> {
            if (sent == null) {
                return;
            }
            viewModel.result.setValue(null);
            status.setText(sent ? R.string.file_sent : R.string.file_send_failed);
            if (sent) {
                viewModel.pendingMessage = null;
                dismiss();
            }
        });
        return view;
    }

    private void onFileChosen(Uri uri) {
        if (uri != null) {
            viewModel.send(uri);
        }
    }
}
