/*
 * Updates the video message screen from CameraX recording events. Start turns the record button
 * into stop and hides delete and send. Finalize clears the active recording, restores the record
 * label and judges from the error whether the file was kept. Other event types change nothing.
 */
package unnamed;

import android.view.View;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import com.recommended.videocall.R;

import sk.talberel.videocall.ui.activities.VideoMessageActivity;

/**
 * 8: events of the video message being recorded. Once it is finalized the screen can record again;
 * a message that was written can be deleted or sent, one that failed is removed.
 */
public final class EventListener implements Consumer<VideoRecordEvent> {
    public final VideoMessageActivity activity;
    public final int kind;

    public EventListener(VideoMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(VideoRecordEvent event) {
        MessageBinding binding = activity.getBinding();
        if (event instanceof VideoRecordEvent.Start) {
            binding.recordBtn.setText(R.string.video_message_stop);
            binding.deleteBtn.setVisibility(View.GONE);
            binding.sendBtn.setVisibility(View.GONE);
        } else if (event instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
            activity.activeRecording = null;
            binding.recordBtn.setText(R.string.video_message_record);
            // A recording stopped by its duration limit still leaves a usable file, so that error
            // counts as written; any other error drops the file.
            boolean written = !finalize.hasError() || finalize.getError() == VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED;
            // The null check keeps a failure that arrives after outputFile was cleared from
            // dereferencing null.
            if (!written && activity.outputFile != null) {
                activity.outputFile.delete();
                activity.outputFile = null;
            }
            binding.deleteBtn.setVisibility(written ? View.VISIBLE : View.GONE);
            binding.sendBtn.setVisibility(written ? View.VISIBLE : View.GONE);
        }
    }
}
