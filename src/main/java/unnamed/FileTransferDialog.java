package unnamed;

import androidx.fragment.app.DialogFragment;

/** The progress dialog of a file upload or download; CallbackDispatcher case 16 shows how it ended. */
public class FileTransferDialog extends DialogFragment {
    public FileTransferBinding binding;
}
