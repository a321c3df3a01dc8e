/*
 * Base activity that holds shared flags and, through prefillStrings, writes a default list of
 * recommended apps into AppPreferences under the key recommendedApp. The list is a JSON array
 * literal, and it is written only when the stored value compares equal to the empty literal or the
 * lookup throws, so later calls leave an existing list alone.
 */
package sk.talberel.recommendedapps.activities;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import sk.talberel.recommendedapps.BuildConfig;
import sk.talberel.recommendedapps.helpers.AppPreferences;

public class BaseActivity extends AppCompatActivity {
    /**
     * Mirrors BuildConfig.DEBUG, which is false in this build, so this flag is false here.
     */
    public static final boolean AnalyticsTrackersEnable = BuildConfig.DEBUG;

    /**
     * Per-instance lists that start empty; nothing in this class adds to them.
     */
    protected List<String> yourAppsStrings = new ArrayList<>();
    protected List<String> ignoreYourAppsStrings = new ArrayList<>();

    /**
     * Activity that push notifications open; MyFcmListenerService reads this static each time it
     * builds a notification, so reassigning it changes the target of later notifications.
     */
    public static Class<?> PushActivity = MainActivity.class;

    protected void prefillStrings() {
        boolean filled = true;
        try {
            // filled starts true, so if AppPreferences throws, the defaults are still written.
            filled = AppPreferences.getInstance().getString("recommendedApp") == "";
        } catch (Throwable e) {
        }

        //prefill strings
        if (filled) {
            // Each element has package, name and icon keys, and each icon value is the package
            // name followed by .png; names are stored exactly as written, including the &amp;
            // entity.
            String prep = "[{\"package\":\"com.imo.android.imoim\",\"name\":\"Imo\",\"icon\":\"com.imo.android.imoim.png\"},{\"package\":\"com.bucknerdev.whatsappvideocalling.Simulator\",\"name\":\"Whatsapp Prank\",\"icon\":\"com.bucknerdev.whatsappvideocalling.Simulator.png\"},{\"package\":\"com.viber.voip\",\"name\":\"Viber\",\"icon\":\"com.viber.voip.png\"},{\"package\":\"com.umrsama.facetimevideocall\",\"name\":\"Video Call\",\"icon\":\"com.umrsama.facetimevideocall.png\"},{\"package\":\"com.facetimevideocall.azarwhatsapp\",\"name\":\"Whatsapp Video Call\",\"icon\":\"com.facetimevideocall.azarwhatsapp.png\"},{\"package\":\"jp.naver.line.android\",\"name\":\"LINE\",\"icon\":\"jp.naver.line.android.png\"},{\"package\":\"com.devfred.facetimevideocalling\",\"name\":\"Video Call &amp; Chat\",\"icon\":\"com.devfred.facetimevideocalling.png\"},{\"package\":\"call.jokergero.freevideo\",\"name\":\"Free Video Call\",\"icon\":\"call.jokergero.freevideo.png\"},{\"package\":\"com.bestfreeappfunny.phonevideocalls\",\"name\":\"Phone Video Calls\",\"icon\":\"com.bestfreeappfunny.phonevideocalls.png\"},{\"package\":\"com.tencent.mm\",\"name\":\"WeChat\",\"icon\":\"com.tencent.mm.png\"},{\"package\":\"com.nirbhay.android.rtc.call.video\",\"name\":\"Video Call\",\"icon\":\"com.nirbhay.android.rtc.call.video.png\"},{\"package\":\"com.videocallsadvice.bestfreevideochat\",\"name\":\"Video Calls\",\"icon\":\"com.videocallsadvice.bestfreevideochat.png\"},{\"package\":\"com.skype.raider\",\"name\":\"Skype\",\"icon\":\"com.skype.raider.png\"},{\"package\":\"com.sgiggle.production\",\"name\":\"Tango\",\"icon\":\"com.sgiggle.production.png\"},{\"package\":\"com.classicapps.video.chat\",\"name\":\"Video Calling Free\",\"icon\":\"com.classicapps.video.chat.png\"},{\"package\":\"com.juphoon.justalk\",\"name\":\"JusTalk\",\"icon\":\"com.juphoon.justalk.png\"},{\"package\":\"com.icq.mobile.client\",\"name\":\"ICQ\",\"icon\":\"com.icq.mobile.client.png\"},{\"package\":\"com.instanza.baba\",\"name\":\"SOMA\",\"icon\":\"com.instanza.baba.png\"},{\"package\":\"com.noridev.videocallingfree\",\"name\":\"Free Video Call\",\"icon\":\"com.noridev.videocallingfree.png\"},{\"package\":\"com.freefacetime.videocall.android\",\"name\":\"Facetime\",\"icon\":\"com.freefacetime.videocall.android.png\"},{\"package\":\"com.appledevth.free3gvideocalls\",\"name\":\"3G Video Calling Free\",\"icon\":\"com.appledevth.free3gvideocalls.png\"},{\"package\":\"sk.shortcut.videocalls\",\"name\":\"Video Call\",\"icon\":\"sk.shortcut.videocalls.png\"}]";

            // Overwrites any value under recommendedApp with the whole default list.
            AppPreferences.getInstance().setString("recommendedApp", prep);

        }
    }
}
