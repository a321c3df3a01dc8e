package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/** A verification step under way: back is ignored on it (MultiStepBackCallback). */
public class VerificationStepFragment extends Fragment {
    /** The activity the step runs in, for the answers of its requests. */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    /** The error the step shows; null clears it. */
    public CharSequence error;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityRef = new WeakReference<>(requireActivity());
    }

    public void setError(CharSequence error) {
        this.error = error;
    }
}
