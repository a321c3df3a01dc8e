/*
 * Implements many callback interfaces in one class, with the kind and target given at construction
 * deciding its behavior. Single-purpose callbacks ignore the kind and cast the target to the one
 * type they need, while execute, onFrame, onActivityResult and attachCompleter switch on the kind
 * to choose among several targets. Activity results drive UI updates, downloads into a picked
 * document and permission follow-ups. Other callbacks run database cleanup and rescheduling,
 * forward camera frames, count down a latch or request integrity tokens. A callback used with the
 * wrong target fails with a ClassCastException when it runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageRegistrar;

import java.io.File;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sk.talberel.videocall.models.CallState;
import sk.talberel.videocall.models.FileMessage;
import sk.talberel.videocall.ui.activities.MainActivity;
import sk.talberel.videocall.ui.fragments.SettingsFragment;
import sk.talberel.videocall.ui.fragments.VideoCallFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallFragment;
import sk.talberel.videocall.ui.fragments.scheduledCall.ScheduledCallsFragment;

public final class MultiCallback implements OnApplyWindowInsetsListener, FutureFunction, SinkReceiver, SupportSQLiteOpenHelper.Factory, ImageAvailableListener, ComponentFactory, SuccessContinuation, ActivityResultCallback, CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection, Runnable, CallbackToFutureAdapter.Resolver, StateRefresher, Continuation, WebViewCompat.WebViewStartUpCallback, ValueFunction {
    /**
     * Selects the branch in the methods that switch on it; the single-purpose callbacks ignore it.
     */
    public final int kind;
    /**
     * Cast to whatever the invoked callback needs, so it must match the kind the creator chose.
     */
    public final Object target;

    /**
     * Fixes the kind at 22 so that attachCompleter takes its default stream-update branch; the
     * capture owner argument is not kept.
     */
    public MultiCallback(CaptureOwner captureOwner, StreamUpdateTracker tracker) {
        this.kind = 22;
        this.target = tracker;
    }

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsState insetsState = (InsetsState) this.target;
        ArrayList arrayList = insetsState.attachments;
        // Insets.max takes the larger value per edge across the two inset types. This is done once
        // for the visible insets and once ignoring visibility.
        Insets visible = Insets.max(insets.getInsets(519), insets.getInsets(64));
        Insets ignoringVisibility = Insets.max(insets.getInsetsIgnoringVisibility(519),
                insets.getInsetsIgnoringVisibility(64));
        // Stored state is updated only when either combined value has changed, so repeated
        // identical dispatches do no work.
        if (!visible.equals(insetsState.insets) || !ignoringVisibility.equals(insetsState.insetsIgnoringVisibility)) {
            insetsState.insets = visible;
            insetsState.insetsIgnoringVisibility = ignoringVisibility;
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ArrayList children = ((NodeAttachment) arrayList.get(size)).children;
                int last = children.size() - 1;
                if (last >= 0) {
                    throw CollectionErrors.elementError(last, children);
                }
            }
        }
        // The incoming insets are returned as they came, so nothing is consumed for the views
        // below.
        return insets;
    }

    @Override
    public void refresh() {
        EndIconLayout layout = (EndIconLayout) this.target;
        CheckableImageButton iconView = layout.endIconView;
        // Re-applies the layout's current tint list to the end icon and keeps the icon's present
        // content description.
        IconHelper.refreshIcon(iconView, layout.iconTintList, iconView.getContentDescription());
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // The function's result is cast, so it must return a ListenableFuture or this throws.
        return (ListenableFuture) ((Function1) this.target).invoke(obj);
    }

    /**
     * Releases one waiter on the latch when the task finishes. The task's outcome is not
     * inspected, and null is returned.
     */
    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void setSink(DataSink sink) {
        ((SinkHolder) this.target).sink = sink;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context activity = (Context) this.target;
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // getClass throws at once if the configuration carries no callback.
        callback.getClass();
        // Null or empty names are rejected, because the rebuilt helper locates its file in the
        // no-backup directory by name.
        if (name != null && name.length() != 0) {
            // Rebuilds the configuration with the no-backup directory and with data loss on
            // recovery allowed, then lets the framework factory open it.
            return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(activity).name(name).callback(callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
        }
        throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 18: {
                // Drops the recorded event losses and stamps the metrics upload time.
                EventDatabase eventDatabase = (EventDatabase) ((MetricsResetTask) obj).eventDatabase;
                SQLiteDatabase database = eventDatabase.getDatabase();
                // Both statements run in one transaction. If either throws, endTransaction in the
                // finally block rolls back, so the dropped-event rows are never cleared without
                // the timestamp also being written.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp is read from the database's clock at the moment the statement
                    // is built.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Reschedules every transport context that still has pending events.
                PendingUploadScheduler uploadScheduler = (PendingUploadScheduler) obj;
                SQLiteDatabase database = ((EventDatabase) uploadScheduler.eventDatabase).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // The join keeps only contexts that own at least one event, and distinct
                    // collapses a context with several events into one row.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            TransportContext.Builder builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            // The stored integer priority is mapped back to its enum value.
                            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text. Null stays null; otherwise the
                            // text is decoded with default flags.
                            builder.setExtras(extras == null ? null : Base64.decode(extras, 0));
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed even if building a context throws, and this happens
                        // before the transaction ends.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, so the database
                // transaction is not held while jobs are queued.
                int size = list.size();
                int index = 0;
                // Each collected context is handed to the work scheduler with the same arguments.
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    TransportContext contextInfo = (TransportContext) item;
                    ((WorkScheduler) uploadScheduler.scheduler).schedule(contextInfo, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onFrame(ImageSource source) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                ImageQueue queue = (ImageQueue) obj;
                // The pending count is raised under the queue's lock, and processImages then runs
                // outside that lock.
                synchronized (queue.lock) {
                    queue.pendingCount++;
                }
                queue.processImages(source);
                return;
            default:
                // Throws at once if the source is null.
                source.getClass();
                try {
                    // Only the newest frame is taken; when the result is null, nothing is
                    // forwarded.
                    ImageFrame frame = source.acquireLatestImage();
                    if (frame != null) {
                        ((ImageForwarder) obj).output.accept(frame);
                    }
                } catch (IllegalStateException e) {
                    if (LogConfig.isErrorEnabled()) {
                        Log.e("", "Failed to acquire latest image");
                    }
                }
                return;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds the storage component through the registrar's static helper, using this
        // container.
        return StorageRegistrar.a((StorageRegistrar) this.target, container);
    }

    @Override
    public Object applyVoid(Object obj) {
        // The function's result is cast to Void, so any value other than null fails the cast.
        return (Void) ((Function1) this.target).invoke(obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The whole body is wrapped so that checked exceptions, such as FileNotFoundException from
        // opening the output stream, are rethrown unchecked through this interface method.
        try {
            int i = this.kind;
            Object obj2 = this.target;
            switch (i) {
                case 4:
                    ActivityResult result = (ActivityResult) obj;
                    MainActivity activity = (MainActivity) obj2;
                    int i2 = MainActivity.STABLE;
                    result.getClass();
                    // A result code of -1 is RESULT_OK; any other result leaves the screen
                    // unchanged.
                    if (result.getResultCode() == -1) {
                        Fragment navHost = activity.navHostFragment;
                        if (navHost == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                            throw null;
                        }
                        List fragments = navHost.getChildFragmentManager().getFragments();
                        fragments.getClass();
                        // Only the first child of the nav host is checked, so the premium button
                        // is hidden only when settings is the first fragment listed.
                        Fragment current = (Fragment) CollectionsKt.firstOrNull(fragments);
                        if (current instanceof SettingsFragment) {
                            SettingsBinding settingsBinding = ((SettingsFragment) current).binding;
                            if (settingsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialButton) settingsBinding.buttonPremium).setVisibility(View.GONE);
                        }
                        Dialog dialog = new InfoDialog(activity);
                        // Cancelling is switched off, so the dialog stays up until it is dismissed
                        // through its own controls, which triggers the dismiss action.
                        dialog.setCancelable(false);
                        dialog.setOnDismissListener(new DismissAction(activity, 3));
                        dialog.show();
                        return;
                    }
                    return;
                case 8:
                    ActivityResult result2 = (ActivityResult) obj;
                    SendFileFragment sendFileFragment = (SendFileFragment) obj2;
                    result2.getClass();
                    int i3 = result2.getResultCode();
                    // On RESULT_OK the picked document becomes the download target. Any other
                    // result clears the pending message and dismisses the fragment.
                    if (i3 == -1) {
                        Intent intent = result2.getData();
                        if (intent != null) {
                            Uri data = intent.getData();
                            // Each missing piece (intent, data URI, pending message or stream)
                            // ends the branch quietly, with nothing downloaded and the call state
                            // left unchanged.
                            if (data != null) {
                                FileMessage fileMessage = sendFileFragment.getViewModel().pendingMessage;
                                if (fileMessage != null) {
                                    fileMessage.setUri(data);
                                    ContentResolver contentResolver = sendFileFragment.requireContext().getContentResolver();
                                    // Flag 3 combines the read and write grants, so the app keeps
                                    // access to the document after restarts.
                                    contentResolver.takePersistableUriPermission(data, 3);
                                    OutputStream stream = contentResolver.openOutputStream(data);
                                    if (stream != null) {
                                        ProgressTracker tracker = sendFileFragment.progressTracker;
                                        Context app = AppContextHolder.context;
                                        FirebaseStorage storage = FirebaseStorage.getInstance();
                                        download: {
                                            String url;
                                            // A URL that can't be decoded skips the download but
                                            // still marks the call accepted below.
                                            try {
                                                url = URLDecoder.decode(fileMessage.getDownloadUrl(), "UTF-8");
                                            } catch (UnsupportedEncodingException e) {
                                                break download;
                                            }
                                            StorageReference reference = storage.getReferenceFromUrl(url);
                                            // Encrypted payloads are stored as text until decrypted.
                                            String extension = !TextUtils.isEmpty(fileMessage.getEncryptedKey()) ? ".txt"
                                                    : fileMessage.getFileExt();
                                            // The local copy is named "file" followed by the
                                            // extension in the app's files directory. For example,
                                            // an extension of .pdf gives file.pdf, and an
                                            // encrypted message gives file.txt, so each extension
                                            // reuses one path.
                                            File file = new File(app.getFilesDir(), "file".concat(extension));
                                            Uri uri = Uri.fromFile(file);
                                            // The listeners split the outcome: failure goes to the
                                            // error handler, success receives the message, file,
                                            // stream and context, and the completion handler runs
                                            // in either case.
                                            FileDownloadTask task = reference.getFile(uri);
                                            DownloadErrorHandler errorHandler = new DownloadErrorHandler(tracker, 0);
                                            task.addOnFailureListener(errorHandler);
                                            DownloadSuccessHandler successHandler = new DownloadSuccessHandler(fileMessage, file, stream, tracker, app);
                                            task.addOnSuccessListener(successHandler);
                                            DownloadCompleteHandler completeHandler = new DownloadCompleteHandler(tracker, app);
                                            task.addOnCompleteListener(completeHandler);
                                        }
                                        // The call state is written even when the download was
                                        // skipped, as long as a call reference exists.
                                        DatabaseReference callReference = sendFileFragment.callReference;
                                        if (callReference != null) {
                                            callReference.child("state").setValue(CallState.Accepted.rawValue());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        sendFileFragment.getViewModel().pendingMessage = null;
                        sendFileFragment.dismiss();
                    }
                    return;
                case 11:
                    Boolean granted = (Boolean) obj;
                    ScheduledCallFragment scheduledCallFragment = (ScheduledCallFragment) obj2;
                    granted.getClass();
                    // If granted, the schedule is saved. If denied but a rationale is allowed, an
                    // explanation dialog offers a retry. Otherwise the blocked-permissions dialog
                    // is shown.
                    if (granted.booleanValue()) {
                        scheduledCallFragment.saveSchedule();
                        return;
                    } else if (scheduledCallFragment.shouldShowRequestPermissionRationale("android.permission.SCHEDULE_EXACT_ALARM")) {
                        CompatUtils.showPermissionDialog(scheduledCallFragment.requireContext(), 1, new SwitchRunnable(scheduledCallFragment, 21));
                        return;
                    } else {
                        AppUtils.showPermissionsBlockedDialog(scheduledCallFragment.requireActivity());
                        return;
                    }
                case 12:
                    ActivityResult result4 = (ActivityResult) obj;
                    Fragment scheduledCallsFragment = (ScheduledCallsFragment) obj2;
                    result4.getClass();
                    // Only RESULT_OK shows the confirmation dialog, which is shown with no tag.
                    if (result4.getResultCode() == -1) {
                        new ConfirmationDialog().show(scheduledCallsFragment.getParentFragmentManager(), null);
                        return;
                    }
                    return;
                default:
                    ActivityResult result5 = (ActivityResult) obj;
                    VideoCallFragment videoCallFragment = (VideoCallFragment) obj2;
                    result5.getClass();
                    // On RESULT_OK the video call button is clicked again, so the call starts
                    // through its normal click path.
                    if (result5.getResultCode() == -1) {
                        VideoCallTabBinding binding = videoCallFragment.binding;
                        if (binding != null) {
                            ((MaterialButton) binding.buttonVideoCall).performClick();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            // The throwable passes through unchanged; only the compiler's view of its type is
            // loosened.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onCancel() {
        ((CancelHandle) this.target).cancel();
    }

    @Override
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) this.target;
        // The result is handed to the wrapped callback on the main thread rather than on the
        // thread where this success arrives.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable2(14, callback, webViewStartUpResult));
    }

    @Override
    public void run() {
        RequestCallbackDispatcher dispatcher = (RequestCallbackDispatcher) this.target;
        NetworkRequest request = dispatcher.request;
        // compareAndSet moves the state from 1 to 4, so the response-started callback fires at
        // most once and only while the state still holds 1.
        if (request.state.compareAndSet(1, 4)) {
            dispatcher.callback.onResponseStarted(request, request.responseInfo);
        }
    }

    @Override
    public Task then(Object obj) {
        IntegrityChecker checker = (IntegrityChecker) this.target;
        // The project number string is parsed as a long, so a non-numeric value throws
        // NumberFormatException. The nonce comes from the previous task's result.
        return checker.integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(checker.cloudProjectNumber)).setNonce(((NonceResult) obj).nonce).build());
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        switch (this.kind) {
            case 3:
                TaskScheduler scheduler = (TaskScheduler) this.target;
                // The fetch runs on the background executor and receives the completer there. The
                // returned string only labels the future, for example the scheduler's text
                // followed by [fetch@12345].
                ExecutorProvider.background().execute(new FetchRunnable(8, scheduler, callback));
                return scheduler + " [fetch@" + SystemClock.uptimeMillis() + "]";
            default:
                StreamUpdateTracker tracker = (StreamUpdateTracker) this.target;
                // The completer's hash code serves as the watcher id stored under the
                // stream-update tag.
                Integer streamWatcherId = callback.hashCode();
                ((TagBundle) tracker.sessionBuilder.tagBundle).tags.put("androidx.camera.video.VideoCapture.streamUpdate", streamWatcherId);
                // This flag is shared by the update callback and the cancellation task.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                StreamUpdateCallback updateCallback = new StreamUpdateCallback(cancelled, callback, tracker);
                // The cancellation listener is registered before the capture callback is added to
                // the session.
                callback.addCancellationListener(new TaskRunnable(1, cancelled, tracker, updateCallback), ExecutorProvider.direct());
                tracker.sessionBuilder.addCaptureCallback(updateCallback);
                return String.format("", "androidx.camera.video.VideoCapture.streamUpdate",
                        Integer.valueOf(callback.hashCode()));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at call sites as an unchecked type, so the cast lets any throwable
        // through. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
