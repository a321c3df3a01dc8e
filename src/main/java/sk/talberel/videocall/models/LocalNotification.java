/*
 * Describes a local reminder or promotional notification, identified by a type string. Definitions
 * live in preferences as a JSON array under "local_notifications". getByType takes the first entry
 * whose "type" matches, and parseJSON loads it, turning the textual trigger time and interval
 * ("unit count") into milliseconds and the "HH:mm" repeat time into hour and minute. The static
 * factories build in-code notifications that set only type, title, message and active. toJSON
 * writes the raw strings back, and updateNotificationInPrefs clears the stored "changed" flag of
 * the matching entry.
 */
package sk.talberel.videocall.models;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferencesHolder;

public class LocalNotification {

    public static final String MORE_APPS = "more_apps";
    public static final String UNLOCK_VIDEO_CALL = "unlock_video_call";
    public static final String PREMIUM_MEMBERSHIP = "premium_membership";
    public static final String APP_LOCK = "app_lock";
    public static final String FILE_TRANSFER = "file_transfer";
    public static final String VERIFY_PHONE_NUMBER = "verify_phone_number";
    public static final String SHARE_SCREEN = "share_screen";
    public static final String INVITE_FRIENDS = "invite_friends";
    public static final String INVITE_FRIENDS_REMINDER = "invite_friends_reminder";
    public static final String SCHEDULED_CALL_REMINDER = "scheduled_call_reminder";
    /**
     * Request codes 1000–1010, one per notification kind; getRequestCode picks from some of them.
     */
    private static final int RC_MORE_APPS = 1000;
    public static final int RC_UNLOCK_VIDEO_CALL = 1001;
    public static final int RC_UNLOCK_VIDEO_CALL_REMINDER = 1002;
    private static final int RC_PREMIUM_MEMBERSHIP = 1003;
    private static final int RC_APP_LOCK = 1004;
    public static final int RC_FILE_TRANSFER = 1005;
    public static final int RC_SHARE_SCREEN = 1006;
    public static final int RC_VERIFY_PHONE_NUMBER = 1007;
    public static final int RC_INVITE_FRIENDS = 1008;
    public static final int RC_INVITE_FRIENDS_REMINDER = 1009;
    public static final int RC_SCHEDULED_CALL_REMINDER = 1010;
    private String type;
    private long interval;
    /**
     * Milliseconds from parseTimeFromString; stays 0 until parseJSON runs.
     */
    private long triggerTime = 0;
    private String repeatTime;
    private String title;
    private String message;
    private boolean changed;
    private boolean active;
    /**
     * The underscore fields keep the strings exactly as read, so toJSON can write them back
     * unchanged.
     */
    private String _triggerTime;
    private String _interval;
    /**
     * hour is -1 when there is no repeat time; minute then keeps its default of 0.
     */
    private int hour;
    private int minute;

    public LocalNotification() {
    }

    public static LocalNotification fileTransferNotification() {
        // The time fields stay unset, so a factory object has null repeatTime and _interval.
        LocalNotification transferNotification = new LocalNotification();
        transferNotification.active = true;
        transferNotification.type = FILE_TRANSFER;
        transferNotification.title = "Try file transfer feature";
        transferNotification.message = "Send files to your family and friends.";
        return transferNotification;
    }

    /**
     * Returns a blank object, with type null, when no entry matches or the array cannot be read. A
     * JSONException partway through parseJSON leaves the fields read so far filled in.
     */
    public static LocalNotification getByType(String type) {
        LocalNotification notification = new LocalNotification();
        try {
            JSONArray localNtf = PreferencesHolder.getInstance().getJSONArray("local_notifications");
            for (int i = 0; i < localNtf.length(); i++) {
                JSONObject data = localNtf.getJSONObject(i);
                String notificationType = data.optString("type");
                if (notificationType.equals(type)) {
                    notification.parseJSON(data);
                    break;
                }
            }
        } catch (JSONException ignored) {
        }
        return notification;
    }

    /**
     * Expects "<unit> <count>" with the unit first. For example, "hour 2" gives 2 * 3600000 =
     * 7200000 ms, and "sec 30" falls to the default unit, giving 30 * 1000 = 30000. Fewer than two
     * tokens or a non-numeric count throws a runtime exception that the JSONException handlers do
     * not catch.
     */
    private long parseTimeFromString(String interval) {
        long lInterval;
        String[] split = interval.split("\\s+");
        int intervalInt = Integer.valueOf(split[1]);
        String interval_unit = split[0];
        switch (interval_unit) {
            case "minute":
                lInterval = 60000L;
                break;
            case "hour":
                lInterval = 3600000L;
                break;
            case "day":
                lInterval = 86400000L;
                break;
            default:
                lInterval = 1000L;
                break;
        }
        // The int count is widened to long before multiplying, so large day counts do not overflow
        // int.
        return intervalInt * lInterval;
    }

    /**
     * For example, "09:30" gives hour 9 and minute 30. An empty or null repeat time sets hour to
     * -1 as the "no daily time" marker.
     */
    private void setRepeatTime() {
        if (TextUtils.isEmpty(repeatTime)) {
            hour = -1;
            return;
        }
        String[] split = repeatTime.split(":");
        hour = Integer.valueOf(split[0]);
        minute = Integer.valueOf(split[1]);
    }

    public static LocalNotification shareScreenNotification() {
        LocalNotification notification = new LocalNotification();
        notification.active = true;
        notification.type = SHARE_SCREEN;
        notification.title = "New feature";
        notification.message = "Try share screen with your friends during video calls.";
        return notification;
    }

    /**
     * Matches by type and writes only "changed" = false into the stored entry; ltn's other fields
     * are not saved. The array is written back even when no entry matches.
     */
    public static void updateNotificationInPrefs(LocalNotification ltn) {
        try {
            PreferencesHolder prefs = PreferencesHolder.getInstance();
            JSONArray localNtf = prefs.getJSONArray("local_notifications");
            for (int i = 0; i < localNtf.length(); i++) {
                JSONObject data = localNtf.getJSONObject(i);
                String notificationType = data.optString("type");
                if (notificationType.equals(ltn.type)) {
                    data.put("changed", false);
                    break;
                }
            }
            prefs.putJSONArray("local_notifications", localNtf);
        } catch (JSONException ignored) {
        }
    }

    public static LocalNotification verifyPhoneNumberNotification() {
        LocalNotification notification = new LocalNotification();
        notification.active = true;
        notification.type = VERIFY_PHONE_NUMBER;
        notification.title = "Verify phone number";
        notification.message = "You can finish your phone number verification.";
        return notification;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocalNotification)) {
            return false;
        }
        LocalNotification ltn = (LocalNotification) obj;
        long interval = parseTimeFromString(_interval);
        return ltn.repeatTime.equals(repeatTime) && ltn.interval == interval && ltn.active == active;
    }

    public int getHour() {
        return hour;
    }

    public long getInterval() {
        return interval;
    }

    public String getMessage() {
        return message;
    }

    public int getMinute() {
        return minute;
    }

    public String getRepeatTime() {
        return repeatTime;
    }

    public int getRequestCode() {
        // Only four types map to a code; every other type, FILE_TRANSFER and SHARE_SCREEN
        // included, gives -1. UNLOCK_VIDEO_CALL maps to the reminder code 1002. A null type throws
        // NullPointerException in the switch.
        int requestCode = -1;
        switch (type) {
            case MORE_APPS:
                requestCode = RC_MORE_APPS;
                break;
            case UNLOCK_VIDEO_CALL:
                requestCode = RC_UNLOCK_VIDEO_CALL_REMINDER;
                break;
            case PREMIUM_MEMBERSHIP:
                requestCode = RC_PREMIUM_MEMBERSHIP;
                break;
            case APP_LOCK:
                requestCode = RC_APP_LOCK;
                break;
        }
        return requestCode;
    }

    public String getTitle() {
        return title;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public String getType() {
        return type;
    }

    public String get_interval() {
        return _interval;
    }

    public String get_triggerTime() {
        return _triggerTime;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Each getString throws JSONException when its key is missing. "changed" and "active" are
     * optional and default to false. Every derived value is computed right after its string is
     * read.
     */
    public void parseJSON(JSONObject data) throws JSONException {
        type = data.getString("type");
        _triggerTime = data.getString("trigger_time");
        triggerTime = parseTimeFromString(_triggerTime);
        repeatTime = data.getString("repeat_time");
        setRepeatTime();
        _interval = data.getString("interval");
        interval = parseTimeFromString(_interval);
        title = data.getString("title");
        message = data.getString("message");
        changed = data.optBoolean("changed");
        active = data.optBoolean("active");
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the raw strings rather than the derived hour, minute or millisecond values, so the
     * output can be fed back through parseJSON.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject mn = new JSONObject();
        mn.put("type", type);
        mn.put("interval", _interval);
        mn.put("repeat_time", repeatTime);
        mn.put("trigger_time", _triggerTime);
        mn.put("title", title);
        mn.put("message", message);
        mn.put("changed", changed);
        mn.put("active", active);
        return mn;
    }

}
