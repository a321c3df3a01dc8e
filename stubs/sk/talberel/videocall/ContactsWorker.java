package sk.talberel.videocall;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * PLACEHOLDER, not a stand-in: only so MainActivity (which enqueues this worker) compiles while the
 * first commit's ContactsWorker.kt is still on the excludes list (issue 12). Delete this file when
 * ContactsWorker.kt leaves the excludes list. It syncs nothing and reports failure.
 */
public class ContactsWorker extends Worker {
    public ContactsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }
}
