package sk.talberel.videocall.activities;

import android.os.Bundle;

import com.recommended.videocall.R;

import unnamed.AppLockSettingsFragment;
import unnamed.AppAds;
import unnamed.BaseActivity;
import unnamed.MultiStepBackCallback;

/**
 * App lock settings: hosts the AppLockSettingsFragment preference screen.
 */
public final class SettingsAppLockActivity extends BaseActivity {
    /** Leaving shows the exit interstitial when one is loaded (MultiStepBackCallback case 7). */
    public final AppAds appAds = AppAds.INSTANCE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AppLockSettingsFragment())
                    .commitNow();
        }
        getOnBackPressedDispatcher().addCallback(this, new MultiStepBackCallback(7, this, true));
    }
}
