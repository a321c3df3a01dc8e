/*
 * Records a video message with CameraX into a file under the app's private files directory.
 * onCreate waits for the camera provider on the main executor and attaches the three buttons and a
 * back callback; onCameraBound enables recording. startRecording builds file output options capped
 * at 60 seconds for subscribers and 30 otherwise. It then starts a recording on the Recorder taken
 * from videoCapture, with the id and state handled under the recorder's lock, and keeps the file
 * in outputFile and the result in activeRecording. videoCapture must be set first, and some
 * recorder states make the start throw IllegalStateException.
 */
package sk.talberel.videocall.ui.activities;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionRunnable2;
import unnamed.BackCallbacks;
import unnamed.BackPressCallback;
import unnamed.BaseActivity;
import unnamed.EventListener;
import unnamed.FileOutputOptionsWrapper;
import unnamed.LazyInitializer;
import unnamed.MediaSpec;
import unnamed.MessageBinding;
import unnamed.OutputOptionsData;
import unnamed.PreferencesHolder;
import unnamed.Recorder;
import unnamed.RecorderState;
import unnamed.RecorderTask;
import unnamed.Recording;
import unnamed.RecordingRecord;
import unnamed.VideoCapture;
import unnamed.VideoMessageClickListener;

public final class VideoMessageActivity extends BaseActivity {
    public static final int STABLE;
    /**
     * startRecording throws UninitializedPropertyAccessException while this is null.
     */
    public VideoCapture videoCapture;
    /**
     * Replaced on each startRecording call before the recording is requested, so it names the
     * newest file even when the start then fails.
     */
    public File outputFile;
    public Recording activeRecording;
    public final Lazy binding$delegate;
    public final long durationLimitMs;
    public final boolean canRecord;

    static {
        STABLE = 0;
    }

    public VideoMessageActivity() {
        LazyInitializer bindingInitializer = new LazyInitializer(this, 10);
        binding$delegate = LazyKt.lazy(bindingInitializer);
        // Fixed at construction as 60000 ms for subscribers and 30000 ms otherwise; a subscription
        // change while the activity is open leaves it unchanged.
        durationLimitMs = PreferencesHolder.isSubscribed() ? 60000L : 30000L;
        canRecord = true;
    }

    public final MessageBinding getBinding() {
        return (MessageBinding) binding$delegate.getValue();
    }

    public final void startRecording() {
        Long fileSizeLimit = 0L;
        // The name comes from the current time in milliseconds, e.g. 1234 gives
        // messages/video_1234.mp4, so two starts in the same millisecond would share a name.
        String name = "video_" + System.currentTimeMillis() + ".mp4";
        File filesDir = getFilesDir();
        String relativePath = "messages/".concat(name);
        File file = new File(filesDir, relativePath);
        File directory = file.getParentFile();
        // mkdirs returns false when messages already exists, the usual case after the first
        // recording.
        if (directory != null) {
            directory.mkdirs();
        }
        outputFile = file;
        long durationLimit = durationLimitMs;
        // Both possible limits, 30000 and 60000, pass this check.
        Preconditions.checkArgument(durationLimit >= 0L, "The specified duration limit can't be negative.");
        Long boxedDurationLimit = durationLimit;
        if ("".isEmpty()) {
            long fileSizeLimitValue = fileSizeLimit;
            long durationLimitValue = boxedDurationLimit;
            OutputOptionsData optionsData = new OutputOptionsData(fileSizeLimitValue, durationLimitValue, file);
            FileOutputOptionsWrapper options = new FileOutputOptionsWrapper(optionsData);
            VideoCapture capture = videoCapture;
            RecordingRecord existingRecord = null;
            if (capture == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoCapture");
                throw null;
            }
            Recorder recorder = (Recorder) capture.O();
            Context context = getApplicationContext();
            boolean audioEnabled;
            // Audio is included only when RECORD_AUDIO is granted. PermissionChecker also
            // considers app-op state, so if it still reports denial after the first check passes,
            // the start throws SecurityException.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                if (PermissionChecker.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == -1) {
                    throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                }
                Objects.requireNonNull(((MediaSpec) Recorder.o(recorder.E)).b);
                audioEnabled = true;
            } else {
                audioEnabled = false;
            }
            // The event listener's callbacks run on the main thread through this executor.
            Executor executor = ContextCompat.getMainExecutor(this);
            EventListener eventListener = new EventListener(this, 8);
            long recordingId;
            IOException error;
            int errorCode;
            // The id is taken and the state read under recorder.i, so concurrent starts get
            // distinct ids. With q at 3, this attempt becomes 4 and q stays at 4 even if the start
            // fails.
            synchronized (recorder.i) {
                recordingId = recorder.q + 1L;
                recorder.q = recordingId;
                // Cases 0, 3, 6, 7 and 8 try to register a new record. Cases 1 and 2 take
                // recorder.p and cases 4 and 5 take recorder.o as existingRecord, and a non-null
                // existingRecord ends in IllegalStateException after the lock is released.
                switch (recorder.l.ordinal()) {
                    case 0:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        {
                            RecorderState currentState = recorder.l;
                            RecorderState idling = RecorderState.IDLING;
                            if (currentState == idling) {
                                // From IDLING, recorder.o and recorder.p must both be null.
                                Preconditions.checkState(recorder.o == null && recorder.p == null,
                                        "Expected recorder to be idle but a recording is either pending or in progress.");
                            }
                            // An IOException in either try leaves this labeled block with error
                            // set and falls to errorCode 5; each successful path breaks out of the
                            // switch with errorCode 0.
                            failed: {
                                RecordingRecord record;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    record = new RecordingRecord(options, executor, eventListener, audioEnabled, recordingId);
                                } catch (IOException exception) {
                                    error = exception;
                                    break failed;
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    record.f.set(false);
                                    record.n(context, recorder.g);
                                    recorder.p = record;
                                    // previousState is read before recorder.F is called with
                                    // PENDING_RECORDING. From IDLING, RecorderTask 0 then goes to
                                    // recorder.d.execute, from ERROR RecorderTask 1 does, and from
                                    // the other accepted states no task is queued.
                                    RecorderState previousState = recorder.l;
                                    if (previousState == idling) {
                                        recorder.F(RecorderState.PENDING_RECORDING);
                                        recorder.d.execute(new RecorderTask(recorder, 0));
                                        error = null;
                                        errorCode = 0;
                                        break;
                                    }
                                    if (previousState == RecorderState.ERROR) {
                                        recorder.F(RecorderState.PENDING_RECORDING);
                                        recorder.d.execute(new RecorderTask(recorder, 1));
                                        error = null;
                                        errorCode = 0;
                                        break;
                                    }
                                    recorder.F(RecorderState.PENDING_RECORDING);
                                    error = null;
                                    errorCode = 0;
                                    break;
                                } catch (IOException exception) {
                                    error = exception;
                                }
                            }
                            errorCode = 5;
                            break;
                        }
                    case 1:
                    case 2:
                        {
                            existingRecord = recorder.p;
                            // Cases 1 and 2 need recorder.p set; if it is null,
                            // NullPointerException is thrown inside the lock.
                            Objects.requireNonNull(existingRecord);
                            error = null;
                            errorCode = 0;
                            break;
                        }
                    case 4:
                    case 5:
                        existingRecord = recorder.o;
                        error = null;
                        errorCode = 0;
                        break;
                    default:
                        error = null;
                        errorCode = 0;
                        break;
                }
            }
            // Runs outside the lock. On error the code is logged, a fresh record with the same id
            // goes to recorder.l with the code, and the Recording gets true as its last argument;
            // otherwise it gets false.
            if (existingRecord == null) {
                Recording recording;
                if (errorCode != 0) {
                    Log.w("Recorder", "Recording was started when the Recorder had encountered error " + error);
                    RecordingRecord failedRecord = new RecordingRecord(options, executor, eventListener, audioEnabled, recordingId);
                    failedRecord.f.set(false);
                    recorder.l(failedRecord, errorCode);
                    recording = new Recording(recorder, recordingId, options, true);
                } else {
                    recording = new Recording(recorder, recordingId, options, false);
                }
                // Set on both the error and the success path, so it holds the latest attempt that
                // did not throw.
                activeRecording = recording;
                return;
            }
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        throw new IllegalStateException("Missing required properties:".concat(""));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(this);
        // The camera provider arrives asynchronously, and ActionRunnable2 runs on the executor
        // from ContextCompat.getMainExecutor(this).
        providerFuture.addListener(new ActionRunnable2(12, providerFuture, this), ContextCompat.getMainExecutor(this));
        // The three buttons share VideoMessageClickListener and are told apart by the second
        // argument, 0, 1 or 2.
        getBinding().recordBtn.setOnClickListener(new VideoMessageClickListener(this, 0));
        getBinding().deleteBtn.setOnClickListener(new VideoMessageClickListener(this, 1));
        getBinding().sendBtn.setOnClickListener(new VideoMessageClickListener(this, 2));
        BackCallbacks.addCallback(getOnBackPressedDispatcher(), this, new BackPressCallback(this, 3), 2);
    }

    /** Preview and video capture are bound: recording can start. */
    public final void onCameraBound() {
        // Nothing else in this file enables the record button.
        getBinding().recordBtn.setEnabled(true);
    }

    public final boolean canRecord() {
        // Always true, since the final field is set only in the constructor.
        return canRecord;
    }
}
