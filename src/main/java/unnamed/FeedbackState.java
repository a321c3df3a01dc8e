package unnamed;

import android.app.Application;

/** The feedback dialog's model: the chosen sentiment. */
public final class FeedbackState extends SendResultViewModel {
    public SentimentState sentiment = SentimentState.None;

    public FeedbackState(Application application) {
        super(application);
    }
}
