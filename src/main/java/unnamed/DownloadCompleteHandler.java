package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Saving a received file ended, well or not: the tracker is told. */
public final class DownloadCompleteHandler implements OnCompleteListener {
    public final ProgressTracker tracker;
    public final Context context;

    public DownloadCompleteHandler(ProgressTracker tracker, Context context) {
        this.tracker = tracker;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        if (tracker != null) {
            tracker.onSaveFinished();
        }
    }
}
