package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** The last verification step; its button reports RESULT_OK to verificationActivity (ClickListener case 20). */
public class OtherStepFragment extends Fragment {
    public Activity verificationActivity;
}
