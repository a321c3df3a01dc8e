package unnamed;

import android.view.View;

/** A snackbar's action button (case 11): runs the action, then dismisses the bar by its action. */
public final class ActionClickListener implements View.OnClickListener {
    private final int action;
    private final SetupCallback snackbar;
    private final View.OnClickListener listener;

    public ActionClickListener(int action, SetupCallback snackbar, View.OnClickListener listener) {
        this.action = action;
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismissByAction();
    }
}
