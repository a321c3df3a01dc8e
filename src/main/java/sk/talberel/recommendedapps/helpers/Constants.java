/*
 * Preference key names used with AppPreferences, plus a one-day interval in milliseconds that
 * AlarmReceiver multiplies by a stored day count.
 */
package sk.talberel.recommendedapps.helpers;

public final class Constants {
    /**
     * Unlike the other fields this one is not final, so it can be reassigned at run time.
     */
    public static String APP_HEADER_COLOR = "headerColor";
    public static final String APP_UPDATE_STRING = "lastUpdate";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; a frequency of 2 gives 172,800,000 ms.
     */
    public static final long APP_UPDATE_TIME_MILIS = 86400000;
    public static final String APP_DISPLAY_HEADER = "displayHeader";
    public static final String APP_DISPLAY_MY_APP_AD = "displayMyAppAd";
    public static final String APP_DISPLAY_AD = "displayAd";
    public static final String APP_DISPLAY_INTERSTITIAL_AD = "displayInterstitialAd";
    public static final String APP_DISPLAY_HEADER_AD = "displayHeaderAd";
    public static final String APP_HEADER_IMAGE_LINK = "headerImageLink";
    public static final String APP_HEADER_AD_LINK = "headerAdLink";
    public static final String APP_YOUR_APP = "yourApp";
    public static final String APP_IGNORED_APP = "ignoredApp";
    public static final String APP_RECOMMENDED_APP = "recommendedApp";
    public static final String APP_USES_LIST = "usageList";

    /**
     * Read by AlarmReceiver as a day count (default 2); zero or less stops the daily reminder.
     */
    public static final String LOCAL_PUSH_FREQUENCY = "localPushFrequency";
    /**
     * Holds a JSON string whose "message" and "type" fields drive the local notification.
     */
    public static final String LOCAL_PUSH_DATA = "localPushData";

    public static final String AD_FREQUENCY_COUNTER = "ad_count";
    public static final String AD_NATURAL_HEADER = "adNaturalHeader";
    public static final String AD_FREQUENCY = "adFrequency";
    public static final String AD_NATURAL_FREQUENCY = "adNaturalFrequency";
    public static final String AD_FREQUENCY_BOOT_COUNTER = "adFrequency_boot_counter";
    public static final String AD_FREQUENCY_BOOT = "adFrequency_boot";
    /**
     * Same names as the intent extras that Helper.checkPush reads.
     */
    public static final String MESSAGE = "message";
    public static final String TITLE = "title";
}
