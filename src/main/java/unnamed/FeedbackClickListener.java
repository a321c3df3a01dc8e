package unnamed;

import android.view.View;

/** A sentiment button of the feedback dialog: index 0..3 chooses Bad, Neutral, Good, Great. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackDialogFragment dialog;
    public final int index;

    public FeedbackClickListener(FeedbackDialogFragment dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.setSentiment(SentimentState.values()[index + 1]);
    }
}
