// Stand-in for a camera screen fragment (a library internal of an in-app camera UI SwitchRunnable case 25
// names; not in this tree): it holds the launcher asking for the camera permission.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

public class CameraFragment extends Fragment {
    public ActivityResultLauncher<String> pinLauncher;
}
