package unnamed;

import androidx.fragment.app.Fragment;

/** A verification step under way: back is ignored on it (MultiStepBackCallback). */
public class VerificationStepFragment extends Fragment {
}
