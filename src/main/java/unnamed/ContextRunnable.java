package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;

import sk.talberel.videocall.models.AREffect;
import sk.talberel.videocall.models.LocalNotification;
import sk.talberel.videocall.services.LocalPushService;

import sk.talberel.videocall.ui.activities.StartAppActivity;

/**
 * Observer of the ad events for boot slot 1: takes the first event and stops observing; a loaded
 * startup interstitial is shown once the screen is resumed, otherwise the launch goes on.
 * Kind 7 is the main screen's settings refresh ending (source: whether this is the first start):
 * on the first start each stored local notification is scheduled, cancelled first, and the games
 * chooser is armed once when the backend enables it; the AR effects are settled, ready when there
 * are any.
 */
public final class ContextRunnable implements Observer, Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ContextRunnable(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        StartAppActivity activity = (StartAppActivity) target;
        ((MutableLiveData) source).removeObserver(this);
        if (value instanceof InterstitialAd) {
            StartAppActivity.startWhenResumed(activity, (InterstitialAd) value);
        } else {
            activity.navigateWhenResumed();
        }
    }

    @Override
    public Object invoke() {
        Context context = (Context) target;
        PreferencesHolder preferences = PreferencesHolder.getInstance();
        if (Boolean.TRUE.equals(source)) {
            try {
                JSONArray stored = preferences.getJsonArray("local_notifications");
                for (int i = 0; i < stored.length(); i++) {
                    LocalNotification notification = new LocalNotification();
                    notification.parseJSON(stored.getJSONObject(i));
                    LocalPushService.cancelAlarm(context, notification);
                    LocalNotificationScheduler.schedule(context, notification);
                }
            } catch (JSONException ignore) {
            }
            if (!preferences.getBoolean("gamezop_alarm_set") && preferences.getBoolean("gamezop_enabled")) {
                // The flag is written before scheduling, so this runs at most once per stored preferences.
                preferences.editor.putBoolean("gamezop_alarm_set", true).putBoolean("games_notifications", true).commit();
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // The chooser in an hour; the weekly games alarm, which re-arms itself, a week from now.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L, GamezopScheduler.createAlarmIntent(context, "type_choose"));
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 604800000L, GamezopScheduler.createAlarmIntent(context, "type_games"));
            }
        }
        AppAds.INSTANCE.arEffectsState.setValue(AREffect.Companion.getAll().isEmpty() ? AREffect.State.Failed : AREffect.State.Ready);
        return Unit.INSTANCE;
    }
}
