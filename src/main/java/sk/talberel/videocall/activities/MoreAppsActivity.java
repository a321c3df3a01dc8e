/*
 * Shows a swipeable tab pager of promoted apps that are not installed on the device. The app list
 * comes from a JSON string in shared preferences, and each entry whose package lookup fails
 * becomes one ExternalAppFragment page. A 3000 ms task is posted only when there are at least two
 * pages; onDestroy drops all pending handler work. Back steps to the previous page until the first
 * one, then closes normally.
 */
package sk.talberel.videocall.activities;

import adapters.ExternalAppsPagerAdapter;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.nativeAds.a_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.r_2;
import com.recommended.videocall.R;

import fragments.ExternalAppFragment;

import unnamed.BaseActivity;

import j8.k_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.PreferencesHolder;

import sk.talberel.videocall.models.ExternalApp;

public class MoreAppsActivity extends BaseActivity {

    public ExternalAppsPagerAdapter adapter;
    public ViewPager viewPager;
    public Handler handler;

    @Override
    public final void onBackPressed() {
        // Back moves one page left, for example from page 2 to page 1, and leaves the screen only
        // from page 0.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        // Sets more_apps_visited the first time the screen opens; commit() writes it
        // synchronously.
        if (!PreferencesHolder.getInstance().getBoolean("more_apps_visited")) {
            PreferencesHolder.getInstance().editor.putBoolean("more_apps_visited", true).commit();
        }

        // Starts empty so that malformed JSON, caught below, leaves the pager with no pages.
        List<ExternalApp> availableApps = new ArrayList<>();

        try {
            availableApps = ExternalApp.parseJsonArray(new JSONArray(PreferencesHolder.getInstance().getString("external_apps")));
        } catch (JSONException ignored) {
        }

        viewPager = findViewById(R.id.view_pager);
        adapter = new ExternalAppsPagerAdapter(getSupportFragmentManager(), 0);

        for (ExternalApp app : availableApps) {
            PackageManager packageManager = getPackageManager();
            String packageName = app.getPackageName();
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so the catch branch is the one that adds a page.
                packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException exc) {
                // Only apps that are not installed get a page
                ExternalAppsPagerAdapter adapter = this.adapter;
                ExternalAppFragment item = new ExternalAppFragment();
                item.externalApp = app;
                adapter.pages.add(item);
            }
        }

        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // autoRefresh false means the tabs are built once from the adapter as filled above.
        tabLayout.setupWithViewPager(viewPager, false);
        k_2 tabListener = new k_2(this, 1);
        // addOnTabSelectedListener keeps the listener list free of duplicates.
        tabLayout.addOnTabSelectedListener(tabListener);

        // Created on the thread that runs onCreate, so posted tasks run there and onDestroy can
        // cancel them.
        handler = new Handler();

        // The 3000 ms task is scheduled only when adapter.getCount() exceeds 1.
        if (adapter.getCount() > 1) {
            handler.postDelayed(new r_2(this, 10), 3000);
        }

        findViewById(R.id.close).setOnClickListener(new a_2(this, 8));
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so the delayed task cannot
            // fire after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
