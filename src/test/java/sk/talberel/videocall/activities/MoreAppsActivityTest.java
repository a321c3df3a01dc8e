/*
 * Checks that MoreAppsActivity builds one page for each stored external app that is not installed,
 * ordered by its sort field, and marks the screen as visited. The pages advance by themselves
 * after a delay, and back steps to the previous page before the screen is left.
 */
package sk.talberel.videocall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.recommended.videocall.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    @Test
    public void showsPagesForAppsNotInstalledAdvancesAndGoesBack() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(context.getPackageManager()).installPackage(installed);
        // Sort values 2, 0, 1: the installed app (0) is dropped and the rest order as first (1),
        // then second (2), giving two pages and two tabs.
        PreferencesHolder.getInstance().editor.putString("external_apps", "["
                + "{\"package\":\"com.example.second\",\"name\":\"Second\",\"sort\":2,\"color\":\"#FF0000\"},"
                + "{\"package\":\"com.example.installed\",\"name\":\"Installed\",\"sort\":0},"
                + "{\"package\":\"com.example.first\",\"name\":\"First\",\"sort\":1}]").commit();

        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class,
                new Intent(context, MoreAppsActivity.class)).setup().get();

        assertTrue(PreferencesHolder.getInstance().getBoolean("more_apps_visited"));
        assertEquals(2, activity.adapter.getCount());
        assertEquals("com.example.first", activity.adapter.pages.get(0).externalApp.getPackageName());
        assertEquals("com.example.second", activity.adapter.pages.get(1).externalApp.getPackageName());
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());

        // Three seconds of looper time let the automatic advance move from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, activity.viewPager.getCurrentItem());

        // Back on page 1 returns to page 0 instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.isFinishing());
    }
}
