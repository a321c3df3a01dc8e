package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A step of the SMS-code registration. Its activity keeps the number being registered and shows the
 * steps by tag; a step is told when the code SMS could not be requested. Its back button pops it
 * (ClickListener case 4).
 */
public abstract class RegistrationFragment extends Fragment {

    public Host getHostActivity() {
        return (Host) requireActivity();
    }

    public abstract void onSmsRequestFailed();

    /** The activity hosting the registration steps. */
    public abstract static class Host extends BaseActivity {
        public String phoneNumber;

        public abstract void showFragment(String tag);
    }
}
