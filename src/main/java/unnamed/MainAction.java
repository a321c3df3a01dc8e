package unnamed;

import android.content.Intent;

import com.recommended.videocall.R;

import sk.talberel.videocall.activities.GamezopWebviewActivity;
import sk.talberel.videocall.activities.GuideActivity;
import sk.talberel.videocall.activities.InviteContactsActivity;
import sk.talberel.videocall.activities.SubscriptionActivity;
import sk.talberel.videocall.activities.SubscriptionFreeActivity;
import sk.talberel.videocall.ui.activities.ContactListActivity;
import sk.talberel.videocall.ui.activities.MainActivity;

/**
 * A start-up action of the main screen, by kind: the screen a push message's fcmType asks for
 * (4 premium-3-days and 9 free premium: the free premium offer; 5 gamezop and 6 horoscopes: that
 * page; 7 unlock: the unlock guide; 8 premium: the subscription, its result to the main screen;
 * 10 contacts; 11 schedule: the scheduled calls tab) or the one a start flag asks for (1 welcome:
 * the guide; 2 promo: the subscription; 3 reminder: invite friends; 12 redirect: the contacts).
 */
public final class MainAction implements InvokableFunction {
    public final MainActivity activity;
    public final int kind;

    public MainAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 1:
            case 7:
                activity.startActivity(new Intent(activity, GuideActivity.class));
                break;
            case 2:
            case 8:
                activity.permissionLauncher.launch(new Intent(activity, SubscriptionActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, InviteContactsActivity.class));
                break;
            case 4:
            case 9:
                activity.startActivity(new Intent(activity, SubscriptionFreeActivity.class));
                break;
            case 5:
            case 6:
                activity.startActivity(new Intent(activity, GamezopWebviewActivity.class)
                        .putExtra("type", kind == 5 ? "type_games" : "type_horoscopes"));
                break;
            case 11:
                activity.navController.navigate(R.id.nav_scheduled_calls);
                break;
            default:
                activity.startActivity(new Intent(activity, ContactListActivity.class));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
