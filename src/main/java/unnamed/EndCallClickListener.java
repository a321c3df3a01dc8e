/*
 * Click listener that closes the end-of-call screen by finishing its activity when the view it is
 * set on is clicked.
 */
package unnamed;

import android.view.View;

import sk.talberel.videocall.ui.activities.EndCallActivity;

/** 0: the end-of-call screen's close button closes it. */
public final class EndCallClickListener implements View.OnClickListener {
    public final EndCallActivity activity;
    public final int kind;

    public EndCallClickListener(EndCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
