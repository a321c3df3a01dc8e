/*
 * Shows the further-settings screen. Two buttons open the cookie settings and account deactivation
 * screens, and the privacy-options button hands the consent container's binding and a
 * ConsentManager to an OnClickActionListener of kind 1.
 */
package sk.talberel.videocall.activities;

import android.content.Intent;
import android.os.Bundle;

import com.recommended.videocall.R;

import unnamed.BaseActivity;
import unnamed.ConsentManager;
import unnamed.OnClickActionListener;
import unnamed.SettingsViewBinding;

/**
 * The further settings: cookie consent, the ads privacy options and account deactivation.
 */
public final class SettingsActivity extends BaseActivity {
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.button_cookies).setOnClickListener(view ->
                startActivity(new Intent(this, CookiesSettingsActivity.class)));
        findViewById(R.id.button_deactivate_account).setOnClickListener(view ->
                startActivity(new Intent(this, DeactivateAccountActivity.class)));
        // Built once here and passed into the listener together with one ConsentManager, which
        // every tap on the button reuses.
        SettingsViewBinding binding = new SettingsViewBinding(findViewById(R.id.consent_container));
        findViewById(R.id.button_privacy_options).setOnClickListener(
                new OnClickActionListener(1, this, binding, new ConsentManager()));
    }
}
