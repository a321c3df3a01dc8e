package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

/** A verification step whose button starts its launcher (ClickListener case 0). */
public class StepFragment extends Fragment {
    /** The input the step's button hands to its launcher. */
    public static Object LAUNCH_INPUT;

    public ActivityResultLauncher launcher;
}
