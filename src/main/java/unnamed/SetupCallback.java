/*
 * A Material bottom bar whose showing and dismissing run through SnackbarManager. managerCallback
 * is what the manager holds: its show displays the bar and its dismiss starts the dismissal. Once
 * the bar is dismissed, the callback added in the constructor tells the manager, which frees the
 * current slot and shows the next queued bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** AppUtils' snackbar: Material's bottom bar, queued through the app's SnackbarManager. */
public final class SetupCallback extends BaseTransientBottomBar<SetupCallback> {
    /** Snackbar's content styles: the action button's and the message's. */
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup view;
    public int duration;
    public boolean hasAction;
    /**
     * SnackbarRecord keeps this callback only through a WeakReference, so holding it in this field
     * is what keeps it reachable while the bar lives.
     */
    public final SnackbarManagerCallback managerCallback = new SnackbarManagerCallback() {
        @Override
        public void show() {
            SetupCallback.super.show();
        }

        @Override
        public void dismiss(int event) {
            dispatchDismiss(event);
        }
    };

    public SetupCallback(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.view = (ViewGroup) getView();
        addCallback(new BaseCallback<SetupCallback>() {
            @Override
            public void onDismissed(SetupCallback bar, int event) {
                SnackbarManager.getInstance().onDismissed(managerCallback);
            }
        });
    }

    @Override
    public int getDuration() {
        // The time comes from the duration field, which callers set before showing the bar.
        return duration;
    }

    /** Dismissed by its action button (event 1). */
    public void dismissByAction() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_ACTION);
    }
}
