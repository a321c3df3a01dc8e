package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/** A received file could not be downloaded: the tracker is told. */
public final class DownloadErrorHandler implements OnFailureListener {
    public final ProgressTracker tracker;
    public final int kind;

    public DownloadErrorHandler(ProgressTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception error) {
        if (tracker != null) {
            tracker.onSaveFailed(error);
        }
    }
}
