/*
 * Shows two grids: installed apps whose package names match server-provided name lists, ordered by
 * how often they were opened from here, and recommended apps mixed with native ads. Settings
 * fetched from a server at most once a day are stored in AppPreferences and drive the header,
 * banner, interstitial and native-ad behaviour whenever they are read. Taps on either grid pass
 * through a counter that decides whether an interstitial appears first. The chosen package waits
 * in packageName until the ad closes or the "opening" overlay's timer fires, and openApp then
 * launches it or falls back to a store page. The first interstitial after start waits until both
 * the banner and the interstitial have loaded.
 */
package sk.talberel.recommendedapps.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sk.talberel.recommendedapps.R;
import sk.talberel.recommendedapps.adapters.GridViewAdapter;
import sk.talberel.recommendedapps.adapters.RecommendedGridViewAdapter;
import sk.talberel.recommendedapps.comunication.ApiClient;
import sk.talberel.recommendedapps.comunication.ApiResponseHandler;
import sk.talberel.recommendedapps.comunication.Config;
import sk.talberel.recommendedapps.gcm.MyInstanceIDListenerService;
import sk.talberel.recommendedapps.helpers.AndroidApp;
import sk.talberel.recommendedapps.helpers.AppPreferences;
import sk.talberel.recommendedapps.helpers.Constants;
import sk.talberel.recommendedapps.helpers.Helper;
import sk.talberel.recommendedapps.models.AppInfo;
import sk.talberel.recommendedapps.models.RecommendedApp;
import sk.talberel.recommendedapps.services.AlarmReceiver;

/**
 * Main activity
 *
 */
public class MainActivity extends BaseActivity {

    /**
     * List of your apps
     */
    private List<ResolveInfo> resolveInfos = new ArrayList<ResolveInfo>();

    /**
     * Your apps adapter
     */
    private GridViewAdapter yourAppsAdapter;

    /**
     * Recommended grid view adapter
     */
    private RecommendedGridViewAdapter recommendedAppsAdapter;

    /**
     * Installed apps selected for the first grid; rebuilt from scratch by each setupYourAppList
     * call and handed to yourAppsAdapter.
     */
    private List<AppInfo> yourAppsInfoList = new ArrayList<>();

    /**
     * Current interstitial; replaced by a new, freshly loading instance after each close, or
     * whenever a show is requested before it has loaded.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Header container, kept so the server callback can switch its visibility as soon as
     * displayHeader arrives.
     */
    private View headerImageLayout;

    /**
     * Package waiting to be launched; set by openApp(String), tryOpenApp and headerClicked, and
     * read by openAppScreen and openApp(), including from the interstitial's close callback.
     */
    private String packageName = "";

    /**
     * Kept as a field so the span lookup can read the span count of 3 from it.
     */
    private GridLayoutManager mLayoutManager;

    /**
     * Native ads in load order; getNativeAds hands out this same list, so whoever holds it sees
     * ads added later by the loader callbacks.
     */
    private List<NativeAd> ads = new ArrayList<>();

    /**
     * Ensures only the first app-install ad fills the header's native ad view.
     */
    private boolean initHeader = false;

    /**
     * Counts native ads of both kinds; the adapter is told to refresh only when this reaches
     * exactly 3, the number requested.
     */
    private int nativeAdsCounter = 0;

    /**
     * Set once the interstitial has loaded; together with bAdIsLoaded it gates showFirstAd, so
     * whichever of the two ads finishes second triggers it.
     */
    private boolean iAdIsLoaded;
    /**
     * Set once the banner has loaded; the counterpart of iAdIsLoaded.
     */
    private boolean bAdIsLoaded;

    /**
     * Builds the screen and starts the background work; almost every step sits in its own try, so
     * a failure in one (missing view, ad SDK, preferences) does not stop the later ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Server settings are requested 20000 ms (20 s) after creation, and loadAppDataFromServer
        // itself skips the call unless the last fetch is over a day old.
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        loadAppDataFromServer();
                    }catch (Throwable ignore) {}
                }
            }, 20000);
        }catch (Throwable ignore) {}

        // The interstitial starts loading at once so it can be ready for the start-up ad; the boot
        // counter grows by one per activity creation, e.g. a stored 2 becomes 3, which showFirstAd
        // compares against adFrequency_boot.
        try {
            mInterstitialAd = newInterstitialAd();
            loadInterstitial();
            loadHeaderImage();
            int add_count = AppPreferences.getInstance().getInt("adFrequency_boot_counter");
            ++add_count;
            AppPreferences.getInstance().setInt("adFrequency_boot_counter", add_count);
        }catch (Throwable ignore) {}

        // The push token is read and sent only when Play services are available.
        if(Helper.checkPlayServices()) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            MyInstanceIDListenerService.sendRegistrationToServer(refreshedToken);
        }

        AlarmReceiver.setAlarm();

        adBannerInit();

        // The ads SDK is initialized only when the app id string resource is not empty.
        if (!TextUtils.isEmpty(getString(R.string.mobile_ads_id))) {
            MobileAds.initialize(this, getString(R.string.mobile_ads_id));
        }

        loadNativeAd();

        // Header visibility comes from the last stored displayHeader, defaulting to shown until
        // the server has sent a value.
        prefillStrings();
        prefillIgnoredStrings();
        Boolean displayHeader = AppPreferences.getInstance().getBoolean("displayHeader", true);
        headerImageLayout = findViewById(R.id.headerImageLayout);
        if(displayHeader == false)
            headerImageLayout.setVisibility(View.GONE);
        else
            headerImageLayout.setVisibility(View.VISIBLE);

        try {
            ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);

            // The package-manager query for launcher activities runs off the main thread;
            // resolveInfos is replaced there, and the grid is then built on the UI thread because
            // setupYourAppList touches views.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final PackageManager manager = getPackageManager();
                        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                        resolveInfos = manager.queryIntentActivities(mainIntent, 0);

                        prefillStrings();

                        // The grid's adapter is set on the main thread, once myAppGridView is set.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setupYourAppList();
                            }
                        });
                    } catch (Throwable ignore) {}
                }
            }).start();
            myAppGridView = (RecyclerView) findViewById(R.id.gridView_your_apps);
            myAppGridView.setLayoutManager(new GridLayoutManager(this, 3));

            RecyclerView recommendedAppGridView = (RecyclerView) findViewById(R.id.gridView_recommended_apps);

            recommendedAppsAdapter = new RecommendedGridViewAdapter(this) {
            };

            mLayoutManager = new GridLayoutManager(this, 3);
            // Each row has 3 columns; items of view types 1 and 2 fill a whole row and all others
            // take one cell, so two app cells followed by a type 1 item give a row with two cells
            // and then a full-width row. If reading the view type throws, the item takes one cell.
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // view types 1 and 2 take the whole row
                    try {
                        switch (recommendedAppsAdapter.getItemViewType(i)) {
                            case 1:
                                return mLayoutManager.getSpanCount();
                            case 2:
                                return mLayoutManager.getSpanCount();
                        }
                    } catch (Throwable ignore) {}

                    return 1;
                }
            });
            recommendedAppGridView.setLayoutManager(mLayoutManager);

            recommendedAppGridView.setAdapter(recommendedAppsAdapter);

            // A tap on a recommended app goes through tryOpenApp, which may show an interstitial
            // before the overlay opens it; models that are not RecommendedApp are ignored.
            recommendedAppsAdapter.setOnItemClickListener(new RecommendedGridViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, Object model) {
                    if (model instanceof RecommendedApp) {
                        RecommendedApp recommendedApp = (RecommendedApp) model;
                        tryOpenApp(recommendedApp.getPackageName());
                    }
                }
            });

        } catch (Throwable ignore) {}

        // The progress view is hidden after 20 s in any case, which also closes the window in
        // which showFirstAd may still show the start-up ad; the launching intent is then passed to
        // Helper.checkPush.
        try {
            final Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    try {
                        findViewById(R.id.progress).setVisibility(View.GONE);
                    } catch (Throwable ignore) {}
                }
            };
            handler.postDelayed(r, 20000);
            Helper.checkPush(getIntent(), this);
        } catch (Throwable ignore) {}
    }


    /**
     * Rebuilds the first grid from resolveInfos. An app is dropped if its package name contains
     * any ignored string; otherwise it is kept if the name contains any entry of yourAppsStrings
     * or equals a "package" value in the stored recommendedApp array. Usage counts come from the
     * usageList JSON in preferences.
     */
    private void setupYourAppList() {

        try {
            JSONObject uses_list = new JSONObject();
            // A missing or malformed usageList leaves an empty object, so every count reads 0.
            try {
                 uses_list = new JSONObject(AppPreferences.getInstance().getString("usageList"));
            }catch (Throwable ignore) {}

            // Unlike usageList, a stored recommendedApp that is not a JSON array throws here and
            // the outer catch logs it, so that call creates no adapter.
            JSONArray recommendedApp = new JSONArray(AppPreferences.getInstance().getString("recommendedApp"));

            yourAppsInfoList = new ArrayList<>();
            // loop through list of your apps
            for (ResolveInfo resolveInfo : resolveInfos) {
                // get application info
                ApplicationInfo applicationInfo = resolveInfo.activityInfo.applicationInfo;
                // get app's package name
                String appPackageName = applicationInfo.packageName;

                boolean add = false;
                boolean ignore = false;
                // Matching is by substring, so an ignored entry "abc" excludes "com.abc.x" as well
                // as "abc"; an ignore match wins over any keep rule.
                for (String name : ignoreYourAppsStrings) {
                    if (appPackageName.contains(name)) {
                        ignore = true;
                        break;
                    }
                }

                if (!ignore) {
                    for (String name : yourAppsStrings) {
                        if (appPackageName.contains(name)) {
                            int count = 0;
                            try {
                                if (uses_list.has(appPackageName))
                                    count = uses_list.getInt(appPackageName);
                            } catch (Throwable ignore2) {
                            }
                            yourAppsInfoList.add(new AppInfo(applicationInfo, count));
                            add = true;
                            break;
                        }
                    }
                    // The exact match against recommended packages runs only when no substring
                    // rule has already added the app, so an app is never added twice.
                    if (!add) {
                        for (int i = 0; i < recommendedApp.length(); i++) {
                            // This match is exact against each entry's "package" field, unlike the
                            // substring rules above; an entry without that field throws and aborts
                            // the whole rebuild through the outer catch.
                            if (appPackageName.equals(recommendedApp.getJSONObject(i).getString("package"))) {
                                int count = 0;
                                try {
                                    if (uses_list.has(appPackageName))
                                        count = uses_list.getInt(appPackageName);
                                } catch (Throwable ignore2) {
                                }
                                yourAppsInfoList.add(new AppInfo(applicationInfo, count));
                                break;
                            }
                        }
                    }
                }
            }
            // Orders by usage count, highest first, then by name ascending: counts 5 and 2 give 2
            // - 5 = -3, so the app used 5 times comes first; equal counts fall back to compareTo
            // on the names.
            Collections.sort(yourAppsInfoList, new Comparator<AppInfo>() {
                @Override
                public int compare(AppInfo app1, AppInfo app2) {
                    int num = 0;
                    try {
                        num = app2.getNumberOfUsage() - app1.getNumberOfUsage();
                        if (num == 0)
                            num = app1.getName().compareTo(app2.getName());
                    } catch (Throwable ignore3) {
                    }
                    return (num);
                }
            });

            // A new adapter is created on every call and replaces the previous one on the grid;
            // its clicks go through openApp(String).
            yourAppsAdapter = new GridViewAdapter(this, yourAppsInfoList);

            yourAppsAdapter.setOnItemClickListener(new GridViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position, Object model) {
                    if (model instanceof AppInfo) {
                        AppInfo appInfo = (AppInfo)model;
                        openApp(appInfo.getPackageName());
                    }
                }
            });

            myAppGridView.setAdapter(yourAppsAdapter);
            yourAppsAdapter.notifyDataSetChanged();
        }catch (Throwable ignore) {
            Log.e("skip", "skip" + ignore.getMessage());
        }
    }

    /**
     * Calls the "app-data" endpoint only if no fetch was ever recorded (lastUpdate 0) or the last
     * one is more than 86400000 ms (24 hours) old; e.g. a fetch 25 hours ago gives a delta of
     * 90000000 ms, so it runs again. Each response field is read in its own try, so a missing or
     * mistyped field only keeps that field's previous stored value.
     */
    private void loadAppDataFromServer() {
        Long tsLong = System.currentTimeMillis();
        Long lastUpdate = AppPreferences.getInstance().getLong("lastUpdate");
        Long deltaLastUpdate = tsLong - lastUpdate;
        if(lastUpdate == 0 || deltaLastUpdate > 86400000) {
            JSONObject object = new JSONObject();
            ApiClient.post("app-data", object, new ApiResponseHandler() {
                public void requestSuccess(String status, String message, JSONObject objectData) {
                    // The timestamp is stored as soon as a success arrives, before parsing, so
                    // even a response with no usable fields blocks the next fetch for a day.
                    Long tsLong = System.currentTimeMillis();
                    AppPreferences.getInstance().setLong("lastUpdate", tsLong);

                    try {
                        JSONArray yourApp = objectData.getJSONArray("yourApp");
                        AppPreferences.getInstance().setString("yourApp", yourApp.toString());
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        JSONArray ignoredApp = objectData.getJSONArray("ignoredApp");
                        AppPreferences.getInstance().setString("ignoredApp", ignoredApp.toString());
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        JSONArray recommendedApp = objectData.getJSONArray("recommendedApp");
                        AppPreferences.getInstance().setString("recommendedApp", recommendedApp.toString());
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        boolean adNaturalHeader = objectData.getBoolean("adNaturalHeader");
                        AppPreferences.getInstance().setBoolean("adNaturalHeader", adNaturalHeader);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    // Besides storing the flag for later starts, the header is shown or hidden at
                    // once.
                    try {
                        boolean displayHeader = objectData.getBoolean("displayHeader");
                        AppPreferences.getInstance().setBoolean("displayHeader", displayHeader);

                        if(displayHeader == false)
                            headerImageLayout.setVisibility(View.GONE);
                        else
                            headerImageLayout.setVisibility(View.VISIBLE);

                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        int adFrequency = objectData.getInt("adFrequency");
                        AppPreferences.getInstance().setInt("adFrequency", adFrequency);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        int adNaturalFrequency = objectData.getInt("adNaturalFrequency");
                        AppPreferences.getInstance().setInt("adNaturalFrequency", adNaturalFrequency);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        // Some response names differ from the preference keys: startAdFrequency is
                        // stored as adFrequency_boot, localPushMData as localPushData, and
                        // displayAdBanner (below) as displayAd.
                        int adFrequencyBoot = objectData.getInt("startAdFrequency");
                        AppPreferences.getInstance().setInt("adFrequency_boot", adFrequencyBoot);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        int localPushFrequency = objectData.getInt("localPushFrequency");
                        AppPreferences.getInstance().setInt("localPushFrequency", localPushFrequency);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        String localPushData = objectData.getString("localPushMData");
                        AppPreferences.getInstance().setString("localPushData", localPushData);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        boolean displayHeaderAd = objectData.getBoolean("displayHeaderAd");
                        AppPreferences.getInstance().setBoolean("displayHeaderAd", displayHeaderAd);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        boolean displayInterstitialAd = objectData.getBoolean("displayInterstitialAd");
                        AppPreferences.getInstance().setBoolean("displayInterstitialAd", displayInterstitialAd);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        boolean displayMyAppAd = objectData.getBoolean("displayMyAppAd");
                        AppPreferences.getInstance().setBoolean("displayMyAppAd", displayMyAppAd);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        boolean displayAd = objectData.getBoolean("displayAdBanner");
                        AppPreferences.getInstance().setBoolean("displayAd", displayAd);
                        // The banner is re-evaluated immediately, so the new setting applies
                        // without a restart.
                        adBannerInit();
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        String headerAdLink = objectData.getString("headerAdLink");
                        AppPreferences.getInstance().setString("headerAdLink", headerAdLink);
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    // loadHeaderImage runs after the link is stored and again after the color, so
                    // each value applies as soon as it is saved.
                    try {
                        String headerImageLink = objectData.getString("headerImageLink");
                        AppPreferences.getInstance().setString("headerImageLink", headerImageLink);
                        loadHeaderImage();
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }

                    try {
                        String headerColor = objectData.getString("headerColor");
                        AppPreferences.getInstance().setString(Constants.APP_HEADER_COLOR, headerColor);
                        loadHeaderImage();
                    } catch (JSONException ignore) {
                        // A missing headerColor clears the stored color, so later loadHeaderImage
                        // runs stop applying the earlier one.
                        AppPreferences.getInstance().setString(Constants.APP_HEADER_COLOR, "");
                        ignore.printStackTrace();
                    }
                    // With fresh lists in preferences, the name lists are rebuilt and the grid
                    // recomputed; the alarm is set again after the new push values are stored.
                    prefillStrings();
                    prefillIgnoredStrings();
                    setupYourAppList();
                    yourAppsAdapter.setApplicationList(yourAppsInfoList);
                    yourAppsAdapter.notifyDataSetChanged();
                    AlarmReceiver.setAlarm();
                }
            });
        }
    }


    /**
     * Builds the exclusion list: this app's own package always comes first, followed by the stored
     * ignoredApp array; if that array is missing or malformed, only the own package remains.
     */
    private void prefillIgnoredStrings() {

        ignoreYourAppsStrings = new ArrayList<>();

        ignoreYourAppsStrings.add(getPackageName());
        try {
            JSONArray yourJsonArray = new JSONArray(AppPreferences.getInstance().getString("ignoredApp"));
            for(int i = 0; i < yourJsonArray.length(); i++) {
                ignoreYourAppsStrings.add(yourJsonArray.getString(i));
            }

        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
    }


    /**
     * Loads the header image into the imageButton view only when a link is stored, and applies the
     * header color only together with an image; a color string Color.parseColor cannot read throws
     * and is swallowed here.
     */
    private void loadHeaderImage() {
        try {
            String headerImageLink = AppPreferences.getInstance().getString("headerImageLink");
            if (!headerImageLink.isEmpty()) {
                Glide.with(AndroidApp.getAppContext()).load(headerImageLink).into((ImageView) findViewById(R.id.imageButton));
                String color = AppPreferences.getInstance().getString(Constants.APP_HEADER_COLOR);
                if (!TextUtils.isEmpty(color))
                    findViewById(R.id.headerImageLayout).setBackgroundColor(Color.parseColor(color));
            }
        } catch (Throwable ignore) {}
    }

    public void headerClicked(View view) {
        boolean display = AppPreferences.getInstance().getBoolean("displayHeaderAd", false);
        try {
            if(display) {
                String headerAdLink = AppPreferences.getInstance().getString("headerAdLink");
                if (!headerAdLink.isEmpty()) {
                    if (headerAdLink.matches("^(http|https)://.*$")) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(headerAdLink)));
                    } else if (headerAdLink.matches("^app://.*$")) {
                        packageName = headerAdLink.replace("app://", "");
                        openApp();
                    }
                } else {
                    showInterstitial();
                }
            }
        }catch (Throwable ignore) {}
    }

    public void closeIconClick(final View view) {
        finish();
    }

    /**
     * With displayMyAppAd on, the stored ad_count is incremented and an ad shows once the count
     * reaches adFrequency, after which the count resets to 0; e.g. adFrequency 3 gives no ad on
     * taps 1 and 2 and an ad on tap 3. With the flag off, the app opens through the overlay with
     * no counting.
     */
    public void openApp(String packageName) {
        this.packageName = packageName;
        boolean displayAd = AppPreferences.getInstance().getBoolean("displayMyAppAd",false);
        if(displayAd) {
            int adFrequency = AppPreferences.getInstance().getInt("adFrequency");
            int add_count = AppPreferences.getInstance().getInt("ad_count");
            ++add_count;
            if(adFrequency > add_count)
                displayAd = false;
            else
                displayAd = true;
            // Needed because 0 > add_count never holds, so without this check a frequency of 0
            // would show an ad on every tap.
            if(adFrequency == 0)
                displayAd = false;
            // The interstitial's close callback opens the pending package, so both branches end in
            // openAppScreen.
            if(displayAd) {
                showInterstitial();
                add_count = 0;
            } else {
                openAppScreen();
            }
            AppPreferences.getInstance().setInt("ad_count", add_count);
        } else {
            openAppScreen();
        }
    }

    /**
     * Open your app
     */
    public void tryOpenApp(String packageName) {
        // Same thresholds as openApp(String) and the same ad_count key, so taps on either grid
        // advance one shared count.
        this.packageName = packageName;
        boolean displayAd = AppPreferences.getInstance().getBoolean("displayMyAppAd",false);
        if(displayAd) {
            int adFrequency = AppPreferences.getInstance().getInt("adFrequency");
            int add_count = AppPreferences.getInstance().getInt("ad_count");
            ++add_count;
            if(adFrequency > add_count)
                displayAd = false;
            else
                displayAd = true;
            if(adFrequency == 0)
                displayAd = false;
            if(displayAd) {
                showInterstitial();
                add_count = 0;
            } else {
                openAppScreen();
            }
            AppPreferences.getInstance().setInt("ad_count", add_count);
        } else {
            openAppScreen();
        }
    }


    public void openApp() {
        // An empty package means nothing is pending, e.g. when an interstitial closes after an
        // earlier launch already cleared it.
        if(packageName == null || packageName.isEmpty())
            return;
        final PackageManager manager = getPackageManager();
        try {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            if (i == null) {
                if (Config.AMAZON) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + packageName)));
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            } else {
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(i);
                try {
                    JSONObject uses_list = new JSONObject();
                    try {
                        uses_list = new JSONObject(AppPreferences.getInstance().getString("usageList"));
                    }catch (Throwable ignore) {}
                    // Usage is counted only for apps actually launched, not for store redirects.
                    int count = 0;
                    if(uses_list.has(packageName))
                        count = uses_list.getInt(packageName);
                    ++count;
                    uses_list.put(packageName, count);
                    AppPreferences.getInstance().setString("usageList", uses_list.toString());
                }catch (Throwable ignore){}
            }
        } catch (ActivityNotFoundException ignore) {
        }
        // The launch is done: a later closed ad does not start this app again.
        packageName = "";
    }

    /**
     * Shows the "opening" overlay, launches the app 3000 ms later and hides the overlay 1000 ms
     * after that; with no pending package it does nothing. If a view lookup throws, it launches at
     * once without the overlay.
     */
    private void openAppScreen() {
        try {
            if(!packageName.isEmpty()) {
                TextView opening_text = (TextView) findViewById(R.id.opening_text);
                opening_text.setText(getString(R.string.opening));
                findViewById(R.id.opening).setVisibility(View.VISIBLE);
                Handler openApp = new Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        try {
                            openApp();
                            Handler closeButton = new Handler();
                            final Runnable ru = new Runnable() {
                                public void run() {
                                    try {
                                        findViewById(R.id.opening).setVisibility(View.GONE);
                                    } catch (Throwable ignore) {}
                                }
                            };
                            closeButton.postDelayed(ru, 1000);
                        } catch (Throwable ignore) {}
                    }
                };
                openApp.postDelayed(r, 3000);
                // The back button only hides the overlay; the launch already posted still runs
                // once its 3 s have passed.
                findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            findViewById(R.id.opening).setVisibility(View.GONE);
                        } catch (Throwable ignore) {}
                    }
                });
            }
        }catch(Throwable ignore) {
            openApp();
        }
    }

    /**
     * Start-up interstitial, run when both ads have loaded and only while the progress view is
     * still visible, so later interstitial reloads do not show it again. The very first start
     * shows one; after that, one shows when adFrequency_boot_counter exceeds adFrequency_boot. For
     * example, a value of 2 shows it on the third start after a reset and sets the counter back to
     * 0.
     */
    private void showFirstAd() {
        try {
            if (findViewById(R.id.progress).getVisibility() == View.VISIBLE) {
                Boolean boot = AppPreferences.getInstance().getBoolean("first", true);
                if (boot) {
                    AppPreferences.getInstance().setBoolean("first", false);
                    showInterstitial();
                } else {
                    int adFrequencyBoot = AppPreferences.getInstance().getInt("adFrequency_boot", -1);
                    // A negative or missing adFrequency_boot means no start-up ad; returning here
                    // also skips the 2 s hide below, leaving the progress view to the 20 s timer
                    // in onCreate.
                    if (adFrequencyBoot < 0)
                        return;
                    int add_count = AppPreferences.getInstance().getInt("adFrequency_boot_counter", 0);
                    if (add_count > adFrequencyBoot) {
                        AppPreferences.getInstance().setInt("adFrequency_boot_counter", 0);
                        showInterstitial();
                    }
                }

                final android.os.Handler handler = new android.os.Handler();
                final Runnable r = new Runnable() {
                    public void run() {
                        try {
                            findViewById(R.id.progress).setVisibility(View.GONE);
                        } catch (Throwable ignore) {}
                    }
                };
                // The progress view is hidden 2 s after the decision, which ends the window for
                // further showFirstAd calls.
                handler.postDelayed(r, 2000);
            }
        } catch (Throwable ignore) {}
    }

    /**
     * Builds a request with a test device and request agent and starts loading it into
     * mInterstitialAd, so newInterstitialAd must have set that field first.
     */
    private void loadInterstitial() {
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("8DACCC1A58DC3423D4BE33AD31DAD4B9")
                .setRequestAgent("android_studio:ad_template").build();
        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates an interstitial whose listener ties it into the flow. Its load may trigger
     * showFirstAd. Closing it opens the pending package through openAppScreen and replaces the
     * field with a new instance that starts loading for the next show.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // iAdIsLoaded stays true after the first load, so each later reload calls
                // showFirstAd again once the banner has loaded; the progress check there keeps
                // this from showing another ad.
                iAdIsLoaded = true;
                if(bAdIsLoaded) {
                    showFirstAd();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                openAppScreen();
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        });
        return interstitialAd;
    }

    /**
     * Shows the ad if it has loaded; otherwise opens the pending package directly and starts a
     * replacement load, so a tap never waits on an ad.
     */
    private void showInterstitial() {
        try {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                openAppScreen();
                mInterstitialAd = newInterstitialAd();

                loadInterstitial();
            }
        } catch (Throwable ignore) {}
    }

    /**
     * Reads displayAd (default true) and either loads and shows the banner or hides it. The
     * banner's load sets bAdIsLoaded and, if the interstitial is already loaded, runs showFirstAd.
     * Called from onCreate and again after server settings arrive.
     */
    private void adBannerInit() {
        try {
            Boolean displayAd = AppPreferences.getInstance().getBoolean("displayAd", true);
            AdView adView = (AdView) findViewById(R.id.adView);
            if(displayAd) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("8DACCC1A58DC3423D4BE33AD31DAD4B9")
                        .addTestDevice("8A62B8B09F954A951CC138C84F23A68D")
                        .setRequestAgent("android_studio:ad_template").build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        bAdIsLoaded = true;
                        if(iAdIsLoaded) {
                            showFirstAd();
                        }
                    }
                });
                adView.setVisibility(View.VISIBLE);
            } else {
                adView.setVisibility(View.GONE);
            }
        }catch (Throwable ignore) {}
    }

    /**
     * Grid of installed apps; assigned in onCreate right after the package query thread starts,
     * and given its adapter by setupYourAppList on the UI thread.
     */
    private RecyclerView myAppGridView;

    /**
     * Requests 3 native ads, but only if adNaturalFrequency (default 5) is above 0 or the header
     * native ad is enabled, and a native ad unit id is configured. Both app-install and content
     * ads go into ads. The adapter is notified once, when the third arrives, so fewer than 3 loads
     * never trigger that notify.
     */
    private void loadNativeAd() {
        try {
            int native_add_frequency= AppPreferences.getInstance().getInt("adNaturalFrequency",5);
            if (native_add_frequency > 0 ||
                    AppPreferences.getInstance().getBoolean("adNaturalHeader", false)) {
                if (!TextUtils.isEmpty(getString(R.string.native_ad_unit_id))) {
                    AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id));

                    AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                            try {
                                // Only app-install ads can fill the header, and only the first one
                                // while adNaturalHeader is on; that ad is still added to the list
                                // as well.
                                if (!initHeader &&
                                        AppPreferences.getInstance().getBoolean("adNaturalHeader", false)) {
                                    initHeader = true;
                                    View v = findViewById(R.id.headerNativeAppInstallAdView);
                                    NativeAppInstallAdView adView = (NativeAppInstallAdView) v;
                                    populateAppInstallAdView(ad, adView);
                                }
                                ads.add(ad);
                                ++nativeAdsCounter;
                                if (nativeAdsCounter == 3) {
                                    recommendedAppsAdapter.notifyDataChanged();
                                }
                            } catch (Throwable ignore) {}
                        }
                    })
                            .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                                @Override
                                public void onContentAdLoaded(NativeContentAd ad) {
                                    try {
                                        ads.add(ad);
                                        ++nativeAdsCounter;
                                        if (nativeAdsCounter == 3) {
                                            recommendedAppsAdapter.notifyDataChanged();
                                        }
                                    } catch (Throwable ignore) {}
                                }
                            })
                            .withAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }
                            })
                            .build();

                    adLoader.loadAds(new AdRequest.Builder()
                            .addTestDevice("8DACCC1A58DC3423D4BE33AD31DAD4B9")
                            .build(), 3);
                }
            }
        } catch (Throwable ignore) {}
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<NativeAd> getNativeAds() {
        return ads;
    }

    /**
     * Populates a {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAppInstallAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd,
                                          NativeAppInstallAdView adView) {
        // Asset views are looked up inside the ad view and registered before their contents are
        // set; a null adView or any failure, such as a missing icon, leaves the view's visibility
        // unchanged.
        if (adView != null) {
            try {
                adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                adView.setPriceView(adView.findViewById(R.id.appinstall_price));
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                adView.setStoreView(adView.findViewById(R.id.appinstall_store));

                ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());

                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

                // The ad is attached only after its assets are filled in, and the view becomes
                // visible only after that.
                adView.setNativeAd(nativeAppInstallAd);
                adView.setVisibility(View.VISIBLE);
            } catch (Throwable ignore) {}
        }
    }

}
