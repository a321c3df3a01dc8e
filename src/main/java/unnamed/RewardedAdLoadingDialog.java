/*
 * Shows a progress bar while a rewarded ad loads through AppAds.rewardedAds. The load's outcome is
 * forwarded to a FullScreenCallback of case 5, and the activity's VideoAdViewModel is reached
 * through viewModel.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import sk.talberel.videocall.models.VideoAdViewModel;

/**
 * Waits for a rewarded video: it loads one (FullScreenCallback case 5); once loaded the screen's
 * VideoAdViewModel hears of it and the dialog closes, a failure is shown in place.
 */
public final class RewardedAdLoadingDialog extends DialogFragment {
    public AdDialogBinding binding;
    /**
     * The model is created on first use and scoped to the hosting activity, so the dialog and its
     * screen share one VideoAdViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(VideoAdViewModel.class));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AdDialogBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(true);
        FullScreenCallback callback = new FullScreenCallback(this, 5);
        AppAds.rewardedAds.load(requireContext(), new AdCallback() {
            @Override
            public void onAdLoaded() {
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(String errorDomain, String errorMessage) {
                // Only the message reaches the callback; the error domain is dropped.
                callback.onAdFailedToLoad(errorMessage);
            }
        });
    }

    /**
     * This needs binding, so call it only after onCreateView has run.
     */
    public void setLoading(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
