/*
 * Lists the user's saved video apps and opens the chosen one after a short "opening" overlay,
 * counting each launch. The list is loaded from preferences in onCreate and again in onResume when
 * it is empty. showOpeningApp fills the overlay with the selected app's next usage ordinal and
 * posts a 2000 ms AppLaunchTask on openingHandler. onPause cancels it, onResume posts it again,
 * and back cancels it and hides the overlay. launchApp increments the matching app's usage, saves
 * the list, refreshes the adapter, then starts the app or its store page.
 */
package sk.talberel.videocall.activities;

import adapters.MyVideoAppsAdapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.recommended.videocall.R;

import core.VideoCallApplication;

import helpers.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

import listeners.VideoAppListener;

import org.json.JSONException;

import sk.talberel.videocall.models.MyVideoApp;

import ui.AppLaunchTask;
import unnamed.BaseActivity;

public class MyVideoAppsActivity extends BaseActivity implements VideoAppListener {

    public static final int DEFAULT_VALUE = 0;
    public MyVideoAppsAdapter adapter;
    public VideoCallApplication app;
    public AppBarLayout appBarLayout;
    public ArrayList myVideoApps;
    public MyVideoApp selectedApp;
    /**
     * Non-null while an opening overlay is pending; onBackPressed, onPause and onResume all branch
     * on it.
     */
    public Handler openingHandler;

    @Override
    public final void onBackPressed() {
        // Back during the overlay cancels the pending launch and restores the list view instead of
        // leaving the screen.
        if (openingHandler != null) {
            openingHandler.removeCallbacksAndMessages(null);
            openingHandler = null;
            findViewById(R.id.opening_app_layout).setVisibility(View.GONE);
            appBarLayout.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video_apps);
        ViewUtils.loadBannerAd(findViewById(R.id.ad_view_container), getWindowManager().getDefaultDisplay());

        app = (VideoCallApplication) getApplication();
        // The activity reports itself to the Application subclass when created.
        app.onActivityOpened();

        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        appBarLayout = findViewById(R.id.app_bar_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Stays an empty list when parsing throws, which takes the empty-state branch below.
        myVideoApps = new ArrayList<>();
        try {
            myVideoApps = MyVideoApp.getMyVideoApps();
        } catch (JSONException ignored) {
        }

        if (myVideoApps.size() == 0) {
            findViewById(R.id.no_video_apps).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // The adapter starts with an empty list at position 0; onResume, which follows onCreate,
        // fills it.
        adapter = new MyVideoAppsAdapter();
        adapter.apps = new ArrayList<>();
        adapter.position = 0;
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending launches are cancelled so the app does not open while this screen is paused,
        // and onResume schedules them again.
        if (openingHandler != null) {
            openingHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The task is posted again with the full 2000 ms, not the time that was left when onPause
        // cancelled it.
        if (openingHandler != null) {
            openingHandler.postDelayed(new AppLaunchTask(this, 1), 2000);
        }
        if (adapter != null) {
            // A non-empty cached list is reused; an empty or null one is read again from
            // preferences on each resume, and a parse failure leaves the adapter unchanged.
            if (myVideoApps != null && !myVideoApps.isEmpty()) {
                adapter.setApps(myVideoApps);
            } else {
                try {
                    myVideoApps = MyVideoApp.getMyVideoApps();
                    adapter.setApps(myVideoApps);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Requires selectedApp to be set first. With skipDelay true the overlay is shown but no launch
     * is scheduled and openingHandler is left as it was.
     */
    public final void showOpeningApp(boolean skipDelay) {
        appBarLayout.setVisibility(View.GONE);
        View openingAppLayout = findViewById(R.id.opening_app_layout);

        // The shown number is the usage count plus one, so an app used 20 times shows 21. The
        // string is parsed back to an int for the suffix rules.
        String numberWithoutSuffix = String.valueOf(selectedApp.getNumberOfUsage() + 1);
        int number = Integer.parseInt(numberWithoutSuffix);
        String suffix;

        // The teens are excluded through the % 100 checks: 21 gives "21st", 11 gives "11th", 112
        // gives "112th" and 13 gives "13th".
        if (number % 10 == 1 && number % 100 != 11) {
            suffix = "st";
        } else if (number % 10 == 2 && number % 100 != 12) {
            suffix = "nd";
        } else if (number % 10 == 3 && number % 100 != 13) {
            suffix = "rd";
        } else {
            suffix = "th";
        }

        String numberWithSuffix = numberWithoutSuffix + suffix;

        // The opening_app string is formatted with the ordinal in the default locale; only the
        // number and English suffix are built here.
        String openingText = String.format(Locale.getDefault(), getString(
                R.string.opening_app
        ), numberWithSuffix);
        ((TextView) openingAppLayout.findViewById(R.id.opening_app_name)).setText(selectedApp.getName());
        ((TextView) openingAppLayout.findViewById(R.id.opening_text)).setText(openingText);
        ((ImageView) openingAppLayout.findViewById(R.id.opening_app_icon)).setImageDrawable(selectedApp.getIcon());
        openingAppLayout.setVisibility(View.VISIBLE);

        if (!skipDelay) {
            openingHandler = new Handler();
            openingHandler.postDelayed(new AppLaunchTask(this, 1), 2000);
        }
    }

    public static void launchApp(MyVideoAppsActivity activity) {
        // Clearing the field first makes a later back press take the normal path.
        activity.openingHandler = null;
        for (MyVideoApp videoApp : (ArrayList<MyVideoApp>) activity.adapter.apps) {
            // Every adapter entry whose package name matches the selection gets the current time
            // and one more use.
            if (videoApp.getPackageName().equals(activity.selectedApp.getPackageName())) {
                videoApp.setLastTimeOpen(System.currentTimeMillis());
                videoApp.setNumberOfUsage(videoApp.getNumberOfUsage() + 1);
            }
        }

        try {
            // The in-memory counts are already updated; a JSONException only skips saving them to
            // preferences.
            activity.myVideoApps = activity.adapter.apps;
            MyVideoApp.saveAppsToPreferences(activity.myVideoApps);
        } catch (JSONException ignored) {
        }

        MyVideoAppsAdapter adapter = activity.adapter;
        adapter.setApps(adapter.apps);

        Handler handler = new Handler();
        // This handler is local, so onPause and onBackPressed, which only clear openingHandler, do
        // not cancel this 1000 ms task.
        handler.postDelayed(new AppLaunchTask(activity, 2), 1000);

        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.selectedApp.getPackageName();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);

        // getLaunchIntentForPackage returns null when no launchable activity exists for the
        // package. The store is then tried through the market scheme, with the web listing used
        // when nothing handles that scheme.
        if (intent == null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            activity.startActivity(intent);
        }
    }
}
