/*
 * Tests the settings tab of the main screen under Robolectric. Each test starts the main activity,
 * switches the bottom navigation to the settings item and reaches the SettingsFragment through the
 * nav host's primary navigation fragment. Row clicks are checked through the intents the shadow
 * application records, the stored preferences, the resolved theme background and the latest dialog
 * the shadow dialog tracker saw. The dark mode and language tests change process-wide state
 * (default night mode, default locale) and set it back as their last step, so later tests start
 * light and in the US locale.
 */
package sk.talberel.videocall.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.startup.InitializationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.recommended.videocall.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import sk.talberel.videocall.activities.SettingsActivity;
import sk.talberel.videocall.activities.SettingsAppLockActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.ui.activities.MainActivity;
import unnamed.InfoDialog;
import unnamed.PreferencesHolder;

// Its own sandbox (a graphics mode of its own): dark mode re-creates every live AppCompat activity, and
// the screens other test classes leave open must not be among them.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept because dark mode re-creates the activity: controller.get() returns the live instance,
     * while the activity field still holds the first one.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Captured once in setup, so it belongs to the first activity and goes stale after a
     * re-creation; only the subscription test, which re-creates nothing, reads it.
     */
    private SettingsFragment fragment;

    @Before
    public void openSettingsTab() {
        // Runs the app's androidx-startup initializers before any activity exists, as a real
        // process start would; the authority string must match the provider the app declares.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.recommended.videocall.androidx-startup");
        // setup() drives the activity through create, start, resume and making it visible.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_settings);
        // Lets the tab switch commit; without it the primary navigation fragment could still be
        // the previous tab and the cast below would fail.
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (SettingsFragment) activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Clicks the row, runs the posted work, then takes the next intent from the shadow
     * application's queue, or null if the click started nothing. Each call consumes its intent, so
     * successive calls each see only their own click's intent.
     */
    private Intent clickRow(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachRowOpensItsScreen() {
        assertEquals(SubscriptionActivity.class.getName(), clickRow(R.id.button_premium).getComponent().getClassName());
        assertEquals(SettingsAppLockActivity.class.getName(), clickRow(R.id.button_app_lock).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), clickRow(R.id.button_settings).getComponent().getClassName());
        Intent chooser = clickRow(R.id.button_invite_friends);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT; the assertions below
        // inspect that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.invite_text), send.getStringExtra(Intent.EXTRA_TEXT));
        Intent store = clickRow(R.id.button_rate_us);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the running package name, not a fixed string.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void darkModeTurnsTheMainScreenDarkAndOffLight() {
        // the switch flips, the choice is stored, and the main screen comes back dark
        assertFalse(isDark(activity));
        View row = clickDarkMode();
        assertTrue(PreferencesHolder.getInstance().getBoolean("dark_mode_enabled"));
        // Read through controller.get() because the click re-created the activity; the activity
        // field still points at the destroyed one.
        assertTrue(((SwitchMaterial) controller.get().findViewById(R.id.switch_dark_mode)).isChecked());
        assertTrue(isDark(controller.get()) && isDark(row.getContext()));
        // The bottom bar's background is a MaterialShapeDrawable, so its fill color shows the bar
        // itself was themed dark, not just the window background.
        assertTrue(Color.luminance(((MaterialShapeDrawable) controller.get().findViewById(R.id.nav_view).getBackground()).getFillColor().getDefaultColor()) < 0.5f);
        row = clickDarkMode();
        assertFalse(isDark(controller.get()) || isDark(row.getContext()));
        // The default night mode is static on AppCompatDelegate and outlives this test; leaving it
        // dark would make later tests in this class start dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Clicks the dark mode row of the (re-created) main screen; returns that screen's settings tab row. */
    private View clickDarkMode() {
        // Looked up on controller.get(), since an earlier click may have replaced the activity.
        controller.get().findViewById(R.id.button_dark_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again after idling: the activity re-created by this click has a new row view.
        return controller.get().findViewById(R.id.button_dark_mode);
    }

    /**
     * Resolves android:attr/colorBackground with references followed, so data holds the final ARGB
     * color; luminance below 0.5 counts as dark, e.g. black gives 0.0 and white 1.0.
     */
    private static boolean isDark(Context context) {
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        return Color.luminance(background.data) < 0.5f;
    }

    @Test
    public void boughtSubscriptionHidesPremiumAndSaysSo() {
        activity.findViewById(R.id.button_premium).performClick();
        // Only works if the click started the screen for a result; otherwise this is null and the
        // test stops with a NullPointerException.
        Intent subscription = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SubscriptionActivity.class.getName(), subscription.getComponent().getClassName());
        // The result goes to the activity, which hands it to the fragment's callback; the idle
        // lets the resulting UI work run.
        shadowOf(activity).receiveResult(subscription, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.binding.buttonPremium.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theSavedLanguageIsTheOneReadBack() {
        clickRow(R.id.button_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView languages = dialog.getListView();
        // nothing stored: English is checked
        assertEquals(0, languages.getCheckedItemPosition());
        // Position 1 is the entry the assertions below expect to be stored as the language code
        // sk.
        languages.performItemClick(languages.getChildAt(1), 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default en keeps a missing key from passing.
        assertEquals("sk", PreferencesHolder.getInstance().preferences.getString("app_language", "en"));
        // Saving the language also changes the JVM default locale, which is why the test restores
        // it at the end.
        assertEquals("sk", Locale.getDefault().getLanguage());

        // the dialog opened again checks the saved language
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_settings);
        // Lets the new activity's tab switch commit before its language row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(R.id.button_language);
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        // Restores the default locale so later tests do not run in the saved language.
        Locale.setDefault(Locale.US);
    }
}
