/*
 * Serves as the base for dialog fragments. The platform's three-argument onCreateView is final and
 * forwards to a two-argument version that subclasses override, so the saved state is dropped. The
 * other methods wrap DialogFragment calls under the app's own names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

/** Base of the app's dialogs: a dialog builds its view in the two-argument onCreateView. */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Returns null by default, which leaves the dialog without a content view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The dialog shows its view without a title bar. */
    public final void prepareView() {
        // getDialog is null before the dialog exists, and in that case no feature is requested.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    public final Context requireHostContext() {
        return requireContext();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Throws IllegalStateException when the fragment is detached, whereas getHostActivity returns
     * null instead.
     */
    public final Activity requireHostActivity() {
        return requireActivity();
    }

    public final LifecycleOwner viewOwner() {
        return getViewLifecycleOwner();
    }

    /**
     * Dismisses even after the host has saved its state, at the risk of the dismissal being lost
     * on restore.
     */
    public final void close() {
        dismissAllowingStateLoss();
    }
}
