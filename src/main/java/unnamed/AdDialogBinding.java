/*
 * Inflates dialog_rewarded_ad and finds its progress bar and failure text by id. The fields are
 * public and not final, and only inflate fills them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.recommended.videocall.R;

/** View binding of dialog_rewarded_ad: the loading indicator and the failure notice. */
public final class AdDialogBinding {
    public View root;
    public View progressBar;
    public View failureView;

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        AdDialogBinding binding = new AdDialogBinding();
        // Passing the parent with attachToRoot false lets the root's layout params resolve against
        // it, while the caller still attaches the view.
        binding.root = inflater.inflate(R.layout.dialog_rewarded_ad, parent, false);
        binding.progressBar = binding.root.findViewById(R.id.progress_bar);
        binding.failureView = binding.root.findViewById(R.id.failure_text);
        return binding;
    }
}
