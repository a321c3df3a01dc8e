package unnamed;

import android.view.View;

/**
 * The ads consent form closed (or could not be shown): kind 3 brings the settings' privacy-options
 * row back.
 */
public final class ConsentResultListener {
    public final SettingsViewBinding binding;
    public final int kind;

    public ConsentResultListener(SettingsViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    public void onConsentFormDismissed(String error) {
        binding.container.setVisibility(View.VISIBLE);
    }
}
