package unnamed;

import androidx.fragment.app.Fragment;

/** The verification step that registers the number; its back button pops it (ClickListener case 4). */
public class RegistrationFragment extends Fragment {
}
