package sk.talberel.videocall.activities;

import android.os.Bundle;

import com.recommended.videocall.R;

import unnamed.AppLockSettingsFragment;
import unnamed.BaseActivity;

/**
 * App lock settings: hosts the AppLockSettingsFragment preference screen.
 */
public final class SettingsAppLockActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AppLockSettingsFragment())
                    .commitNow();
        }
    }
}
