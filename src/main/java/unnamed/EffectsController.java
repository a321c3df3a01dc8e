/*
 * Keeps an on/off flag for the AR effect and applies each change at once. setEnabled stores the
 * flag, marks the effects button selected to match, and switches the DeepAR effects slot.
 */
package unnamed;

import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.ui.activities.VideoCallActivity;

/** Whether the selected AR effect is drawn into this side's video during the call. */
public final class EffectsController {
    public final VideoCallActivity activity;
    private boolean enabled;

    public EffectsController(VideoCallActivity activity) {
        this.activity = activity;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        activity.getBinding().effectsButton.setSelected(enabled);
        DeepArManager manager = activity.getDeepArManager();
        // Without a manager or engine, only the flag and the button change, and nothing here
        // applies the effect later.
        if (manager != null && manager.deepAR != null) {
            // Off becomes an empty effect name, and filePath turns that name into the path passed
            // to switchEffect.
            String effect = enabled ? EffectSelection.getSelectedEffect() : "";
            manager.deepAR.switchEffect("effects", AREffect.Companion.filePath(activity, effect));
        }
    }
}
