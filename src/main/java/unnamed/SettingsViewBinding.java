package unnamed;

import android.view.View;

/**
 * The settings screen's privacy-options row, hidden while the consent form is up.
 */
public final class SettingsViewBinding {
    public final View container;

    public SettingsViewBinding(View container) {
        this.container = container;
    }
}
