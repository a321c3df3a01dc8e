/*
 * Builds the settings screen. onCreateView looks up eight required views, stops on the first one
 * that is missing and names its resource, and otherwise stores them all in a binding.
 * onViewCreated, which needs that binding, shows the premium button only to users who are not
 * premium. It also sets the dark mode switch from the stored preference and attaches a click
 * listener to each button.
 */
package sk.talberel.videocall.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.recommended.videocall.R;

import unnamed.BaseFragment;
import unnamed.ClickDispatcher;
import unnamed.Preconditions;
import unnamed.PreferencesHolder;
import unnamed.SettingsBinding;
import unnamed.SettingsClickListener;
import unnamed.ViewFinder;

/**
 * The binding this fragment keeps holds all of the layout's controls.
 */
public final class SettingsFragment extends BaseFragment {

    /**
     * Set only when every required view was found; onViewCreated reads it without a null check.
     */
    public SettingsBinding binding;

    /**
     * The lookups are nested, so each one runs only after the one before it has succeeded.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // missingId is advanced just before each lookup, so the failure names the first view not
        // found; if only switch_dark_mode is missing, the message names that id.
        int missingId = R.id.button_app_lock;
        final MaterialButton buttonAppLock = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_app_lock);
        if (buttonAppLock != null) {
            missingId = R.id.button_dark_mode;
            final MaterialButton buttonDarkMode = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_dark_mode);
            if (buttonDarkMode != null) {
                missingId = R.id.button_invite_friends;
                final MaterialButton buttonInviteFriends = (MaterialButton) ViewFinder.findChildViewById(view,
                        R.id.button_invite_friends);
                if (buttonInviteFriends != null) {
                    missingId = R.id.button_language;
                    final MaterialButton buttonLanguage = (MaterialButton) ViewFinder.findChildViewById(view,
                            R.id.button_language);
                    if (buttonLanguage != null) {
                        missingId = R.id.button_premium;
                        final MaterialButton buttonPremium = (MaterialButton) ViewFinder.findChildViewById(view,
                                R.id.button_premium);
                        if (buttonPremium != null) {
                            missingId = R.id.button_rate_us;
                            final MaterialButton buttonRateUs = (MaterialButton) ViewFinder.findChildViewById(view,
                                    R.id.button_rate_us);
                            if (buttonRateUs != null) {
                                missingId = R.id.button_settings;
                                final MaterialButton buttonSettings = (MaterialButton) ViewFinder.findChildViewById(view,
                                        R.id.button_settings);
                                if (buttonSettings != null) {
                                    missingId = R.id.switch_dark_mode;
                                    final SwitchMaterial switchDarkMode = (SwitchMaterial) ViewFinder.findChildViewById(view,
                                            R.id.switch_dark_mode);
                                    if (switchDarkMode != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws.
                                        final LinearLayout root = (LinearLayout) view;
                                        final SettingsBinding settingsBinding = new SettingsBinding();
                                        settingsBinding.buttonAppLock = buttonAppLock;
                                        settingsBinding.buttonDarkMode = buttonDarkMode;
                                        settingsBinding.buttonInviteFriends = buttonInviteFriends;
                                        settingsBinding.buttonLanguage = buttonLanguage;
                                        settingsBinding.buttonPremium = buttonPremium;
                                        settingsBinding.buttonRateUs = buttonRateUs;
                                        settingsBinding.buttonSettings = buttonSettings;
                                        settingsBinding.switchDarkMode = switchDarkMode;
                                        // The binding is stored only after all eight fields are
                                        // filled, so a partly found layout never leaves a
                                        // half-filled binding behind.
                                        binding = settingsBinding;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message gives the full resource name for missingId, looked up through the view's
        // resources.
        Preconditions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * All listeners are set every time the view is created, so a recreated view gets fresh ones.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // One instance serves both the switch's starting state, from the "dark_mode_enabled" key,
        // and the dark mode button's listener, which receives it.
        final PreferencesHolder preferences = PreferencesHolder.getInstance();
        // For premium users the button keeps the visibility set in the layout and gets no click
        // listener.
        if (!PreferencesHolder.isPremium()) {
            ((MaterialButton) binding.buttonPremium).setVisibility(View.VISIBLE);
            ((MaterialButton) binding.buttonPremium).setOnClickListener(new SettingsClickListener(this, 0));
        }
        ((MaterialButton) binding.buttonLanguage).setOnClickListener(new SettingsClickListener(this, 1));
        ((SwitchMaterial) binding.switchDarkMode).setChecked(preferences.getBoolean("dark_mode_enabled"));
        ((MaterialButton) binding.buttonDarkMode).setOnClickListener(new ClickDispatcher(10, this, preferences));
        ((MaterialButton) binding.buttonAppLock).setOnClickListener(new SettingsClickListener(this, 2));
        ((MaterialButton) binding.buttonSettings).setOnClickListener(new SettingsClickListener(this, 3));
        ((MaterialButton) binding.buttonInviteFriends).setOnClickListener(new SettingsClickListener(this, 4));
        ((MaterialButton) binding.buttonRateUs).setOnClickListener(new SettingsClickListener(this, 5));
    }

}
