package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The AR effect chosen on the main screen, shared by the calls tab and the effects picker: the file
 * name of the effect to show ("" for none). A pick is kept in the preferences as the selected effect.
 */
public final class EffectSelection extends ViewModel {
    public static final String SELECTED_EFFECT = "selected_effect";

    public final MutableLiveData<String> currentEffect = new MutableLiveData<>(getSelectedEffect());

    /** The effect picked last, also across app starts. */
    public static String getSelectedEffect() {
        String effect = PreferencesHolder.getInstance().getString(SELECTED_EFFECT);
        return effect == null ? "" : effect;
    }

    public final void select(String fileName) {
        PreferencesHolder.getInstance().putString(SELECTED_EFFECT, fileName);
        currentEffect.postValue(fileName);
    }
}
