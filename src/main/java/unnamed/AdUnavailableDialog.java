// The dialog telling the user no rewarded ad is available now (the app's own; SwitchRunnable case 3 shows it).
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AdUnavailableDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage("No ad is available right now. Please try again later.").setPositiveButton(android.R.string.ok, null).create();
    }
}
