package sk.talberel.videocall.activities;

import android.content.Intent;
import android.os.Bundle;

import com.recommended.videocall.R;

import unnamed.BaseActivity;

/**
 * The further settings: cookie consent and account deactivation, each a row opening its screen.
 */
public final class SettingsActivity extends BaseActivity {
    public static int initMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.button_cookies).setOnClickListener(view ->
                startActivity(new Intent(this, CookiesSettingsActivity.class)));
    }
}
