package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.recommended.videocall.R;

/**
 * The guide's content: how to unlock video calls, by subscribing (button 0) or watching a rewarded
 * video (button 1).
 */
public final class GuideFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_subscribe).setOnClickListener(new GuideButtonClickListener(this, 0));
        view.findViewById(R.id.button_watch_video).setOnClickListener(new GuideButtonClickListener(this, 1));
    }

    /** Logs the guide button use. */
    public void onActionDone() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("guide_button_clicked", null);
    }
}
