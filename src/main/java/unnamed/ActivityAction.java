package unnamed;

import android.app.Activity;
import android.view.View;

/** A screen's own button; kind 5 is the back button, which closes it. */
public final class ActivityAction implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
