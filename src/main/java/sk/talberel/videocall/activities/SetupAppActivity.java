/*
 * Walks a first-run user through two steps, privacy and then permissions, shown in one layout by
 * switching their visibility. The privacy_accepted flag picks the starting step, so a user who
 * accepted earlier but left without granting permissions resumes at the permissions step. The
 * permissions button launches a RequestMultiplePermissions request. Its callback,
 * onPermissionsResult, opens MainActivity and finishes only when the first three entries of
 * PermissionList.REQUIRED_PERMISSIONS are granted; otherwise it shows the denial text and stays.
 */
package sk.talberel.videocall.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.recommended.videocall.R;

import java.util.Map;

import sk.talberel.videocall.ui.activities.MainActivity;

import unnamed.BaseActivity;
import unnamed.PermissionList;
import unnamed.PreferencesHolder;

/**
 * First-run setup: the privacy step (accepting stores "privacy_accepted"), then the permissions
 * step asking for PermissionList.REQUIRED_PERMISSIONS. Once the three a launch checks are granted
 * the main screen opens.
 */
public final class SetupAppActivity extends BaseActivity {
    public static final String FRAGMENT_PRIVACY = "fragment_privacy";
    public static final String FRAGMENT_ACCEPT_PERMISSIONS = "fragment_accept_permissions";

    public final PreferencesHolder preferences = PreferencesHolder.getInstance();
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_app);
        findViewById(R.id.accept_privacy_button).setOnClickListener(view -> {
            // commit writes synchronously, so the flag is stored before the step changes, and a
            // restart from here lands on the permissions step.
            preferences.editor.putBoolean("privacy_accepted", true).commit();
            showFragment(FRAGMENT_ACCEPT_PERMISSIONS);
        });
        findViewById(R.id.accept_permissions_button).setOnClickListener(view ->
                permissionLauncher.launch(PermissionList.REQUIRED_PERMISSIONS));
        showFragment(preferences.getBoolean("privacy_accepted") ? FRAGMENT_ACCEPT_PERMISSIONS : FRAGMENT_PRIVACY);
    }

    /** Shows the step named by tag. */
    public void showFragment(String tag) {
        // Any tag other than FRAGMENT_PRIVACY, including FRAGMENT_ACCEPT_PERMISSIONS, shows the
        // permissions step; exactly one of the two views is visible.
        boolean privacy = FRAGMENT_PRIVACY.equals(tag);
        findViewById(R.id.privacy_step).setVisibility(privacy ? View.VISIBLE : View.GONE);
        findViewById(R.id.permissions_step).setVisibility(privacy ? View.GONE : View.VISIBLE);
    }

    private void onPermissionsResult(Map<String, Boolean> result) {
        // The result map is not consulted: each permission is rechecked with checkSelfPermission,
        // which also counts grants from earlier runs. Only indexes 0 to 2 are checked, so the
        // array must hold at least three entries.
        for (int index = 0; index < 3; index++) {
            // 0 is PackageManager.PERMISSION_GRANTED; the first missing permission shows the
            // denial text and returns, leaving the user on this step to try again.
            if (ContextCompat.checkSelfPermission(this, PermissionList.REQUIRED_PERMISSIONS[index]) != 0) {
                findViewById(R.id.permissions_denied_text).setVisibility(View.VISIBLE);
                return;
            }
        }
        // finish removes setup from the task, so back from the main screen does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
